package com.cydevan.tcn.baba;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
