package com.elrodex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
