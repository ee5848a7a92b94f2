package com.brimetra.wgame.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int dotline=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class dimen {
        public static final int defTextSize=0x7f040000;
        public static final int inputCtrlSize=0x7f040001;
    }
    public static final class id {
        public static final int button1=0x7f060002;
        public static final int button2=0x7f060003;
        public static final int editText1=0x7f060001;
        public static final int linearLayout1=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050002;
        public static final int btnStrCancel=0x7f050001;
        public static final int btnStrOK=0x7f050000;
    }
}
