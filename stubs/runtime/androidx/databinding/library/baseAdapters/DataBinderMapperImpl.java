/*
 * Stand-in for the mapper of androidx.databinding's base adapters library (which the registry
 * here does not serve). That library has no layouts, so it maps none.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
