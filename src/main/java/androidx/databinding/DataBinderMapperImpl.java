package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks: this module's mapper and those it hands on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zebra.jamesswinton.barcodeverifier.DataBinderMapperImpl());
  }
}
