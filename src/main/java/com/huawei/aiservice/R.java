package com.huawei.aiservice;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int colorAccent=0x7f050002;
        public static final int colorPrimary=0x7f050000;
        public static final int colorPrimaryDark=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher_background=0x7f020000;
        public static final int ic_launcher_foreground=0x7f020001;
        public static final int ic_launcher_foreground_1=0x7f020003;
        public static final int qr=0x7f020002;
    }
    public static final class id {
        public static final int chart=0x7f070005;
        public static final int face_recognition=0x7f070001;
        public static final int qrcode=0x7f070006;
        public static final int result_text=0x7f070004;
        public static final int sample_text=0x7f070000;
        public static final int scene_recognition=0x7f070002;
        public static final int top_result_text=0x7f070003;
    }
    public static final class layout {
        public static final int activity_selection_panel=0x7f040000;
        public static final int float_toast=0x7f040001;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int ic_launcher_round=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
}
