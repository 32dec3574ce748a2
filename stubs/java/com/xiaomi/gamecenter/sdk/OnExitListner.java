// Stand-in for the Xiaomi game-center SDK's exit callback (a sign-in service, not rebuilt here).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
