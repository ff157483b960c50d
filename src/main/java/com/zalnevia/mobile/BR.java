/*
 * Holds the only binding-variable id, 0, which the mapper names "_all".
 */
package com.zalnevia.mobile;

public class BR {
    public static final int _all = 0;
}
