/*
 * Empty class with no members and no behaviour of its own.
 */
package com.zalnevia.mobile;

public class DataBindingTriggerClass {}
