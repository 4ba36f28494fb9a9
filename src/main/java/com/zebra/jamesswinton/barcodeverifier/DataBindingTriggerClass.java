package com.zebra.jamesswinton.barcodeverifier;

/**
 * Declares no members; the class on its own is the whole stub.
 */
public class DataBindingTriggerClass {
    //Add Stub
    //For Project To Recognise DataBinding
}
