// Stand-in for Meituan Robust's PatchProxyResult: what a patched method would return instead of the original.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported = false;
    public Object result = null;
}
