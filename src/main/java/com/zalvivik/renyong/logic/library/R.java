package com.zalvivik.renyong.logic.library;

/**
 * 统一的资源文件id引用
 */
public final class R {
    private R()
    {

    }

    public static final class id {

        private id(){}

        public final static int btn_ok = 0x7f060087;
        public final static int btn_cancel = 0x7f06007b;
        public final static int tv_msg = 0x7f060386;
        public final static int iv_close = 0x7f0600dc;
        public final static int permissions_1 = 0x7f0601a2;
        public final static int permissions_2 = 0x7f0601a3;
        public final static int permissions_3 = 0x7f0601a4;

        public final static int webview_compontent = 0x7f060395;
    }
    public static final class drawable {
        private drawable() {
        }

        public final static int ok_btn_bg = 0x7f050134;
        public final static int cancel_btn_bg = 0x7f05006c;
        public final static int btn_back = 0x7f05006b;
        public final static int tmpl_app_icon = 0x7f050142;
        public final static int protocal_close = 0x7f05013b;
    }

    public static final class layout {
        private layout(){}
        public final static int protocal_activity = 0x7f080089;
        public final static int dynamic_permissions_layout = 0x7f08002c;

    }
}
