/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrelor;

public class DataBindingTriggerClass {
}
