package app.core;

import android.os.Build;

/**
 * Device ABI support and a fixed build value.
 */
public abstract class BuildConfig {
    /** True when the device reports no 32-bit ABIs but does report supported ABIs. */
    public static final boolean is64BitOnly = (Build.SUPPORTED_32_BIT_ABIS == null || Build.SUPPORTED_32_BIT_ABIS.length == 0)
            && Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length != 0;

    public static final String flagValue = "2797448";
}
