/*
 * Declares an empty public class with no fields or methods.
 */
package com.sydevex.application;

public class DataBindingTriggerClass {
}
