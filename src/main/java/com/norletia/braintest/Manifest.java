/*
 * Holds a single permission name string for code to reference.
 */
package com.norletia.braintest;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.norletia.braintest.permission.C2D_MESSAGE";
    }
}
