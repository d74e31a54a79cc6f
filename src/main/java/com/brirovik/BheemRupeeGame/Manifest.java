/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.brirovik.BheemRupeeGame;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.brirovik.BheemRupeeGame.permission.C2D_MESSAGE";
    }
}
