// Stand-in for Meituan Robust's PatchProxy (hot-patch host, not served by any registry). It never patches:
// with no patch loaded every method runs its own code, so isSupported is always false.
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }

    public static boolean isSupport(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                    int methodNumber, Class[] paramTypes, Class returnType) {
        return false;
    }

    public static Object accessDispatch(Object[] args, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                        int methodNumber, Class[] paramTypes, Class returnType) {
        return null;
    }
}
