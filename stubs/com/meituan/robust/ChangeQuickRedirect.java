// Stand-in for Meituan Robust's ChangeQuickRedirect (hot-patch host, not served by any registry).
// A patch would implement it; this build loads no patch, so no class implements it.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupported(String methodName, Object[] args);

    Object accessDispatch(String methodName, Object[] args);
}
