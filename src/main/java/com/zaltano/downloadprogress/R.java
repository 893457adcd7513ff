package com.zaltano.downloadprogress;

public final class R {

    public static final class anim {
        public static final int _360_rotate = 0x7f050000;
    }

    public static final class color {
        public static final int _360_blue = 0x7f0d0001;
        public static final int aliceblue = 0x7f0d0002;
        public static final int antiquewhite = 0x7f0d0003;
        public static final int aqua = 0x7f0d0004;
        public static final int aquamarine = 0x7f0d0005;
        public static final int azure = 0x7f0d0006;
        public static final int backColor = 0x7f0d0007;
        public static final int baseLine = 0x7f0d0008;
        public static final int base_gb = 0x7f0d0009;
        public static final int base_gray = 0x7f0d000a;
        public static final int base_gray6 = 0x7f0d000b;
        public static final int base_text_cl_6 = 0x7f0d000c;
        public static final int base_text_cl_9 = 0x7f0d000d;
        public static final int beige = 0x7f0d000e;
        public static final int bisque = 0x7f0d000f;
        public static final int black = 0x7f0d0010;
        public static final int blanchedalmond = 0x7f0d0011;
        public static final int blue = 0x7f0d0012;
        public static final int blueviolet = 0x7f0d0013;
        public static final int brown = 0x7f0d0014;
        public static final int btn_bg_back = 0x7f0d0015;
        public static final int burlywood = 0x7f0d0016;
        public static final int button_green = 0x7f0d0017;
        public static final int cadetblue = 0x7f0d0018;
        public static final int chartreuse = 0x7f0d0019;
        public static final int chocolate = 0x7f0d001a;
        public static final int colorAccent = 0x7f0d001b;
        public static final int colorPrimary = 0x7f0d001c;
        public static final int colorPrimaryDark = 0x7f0d001d;
        public static final int common_bg = 0x7f0d001e;
        public static final int common_driver = 0x7f0d001f;
        public static final int common_driver_de = 0x7f0d0020;
        public static final int common_green2 = 0x7f0d0021;
        public static final int coral = 0x7f0d0022;
        public static final int cornflowerblue = 0x7f0d0023;
        public static final int cornk = 0x7f0d0024;
        public static final int crimson = 0x7f0d0025;
        public static final int cyan = 0x7f0d0026;
        public static final int darkblue = 0x7f0d0027;
        public static final int darkcyan = 0x7f0d0028;
        public static final int darkgoldenrod = 0x7f0d0029;
        public static final int darkgray = 0x7f0d002a;
        public static final int darkgreen = 0x7f0d002b;
        public static final int darkgrey = 0x7f0d002c;
        public static final int darkkhaki = 0x7f0d002d;
        public static final int darkmagenta = 0x7f0d002e;
        public static final int darkolivegreen = 0x7f0d002f;
        public static final int darkorange = 0x7f0d0030;
        public static final int darkorchid = 0x7f0d0031;
        public static final int darkred = 0x7f0d0032;
        public static final int darksalmon = 0x7f0d0033;
        public static final int darkseagreen = 0x7f0d0034;
        public static final int darkslateblue = 0x7f0d0035;
        public static final int darkslategray = 0x7f0d0036;
        public static final int darkslategrey = 0x7f0d0037;
        public static final int darkturquoise = 0x7f0d0038;
        public static final int darkviolet = 0x7f0d0039;
        public static final int deeppink = 0x7f0d003a;
        public static final int deepskyblue = 0x7f0d003b;
        public static final int defaultTextColor = 0x7f0d003c;
        public static final int detail_bgColor = 0x7f0d003d;
        public static final int dimgray = 0x7f0d003e;
        public static final int dimgrey = 0x7f0d003f;
        public static final int dodgerblue = 0x7f0d0040;
        public static final int firebrick = 0x7f0d0041;
        public static final int floralwhite = 0x7f0d0042;
        public static final int forestgreen = 0x7f0d0043;
        public static final int fuchsia = 0x7f0d0044;
        public static final int gainsboro = 0x7f0d0045;
        public static final int ghostwhite = 0x7f0d0046;
        public static final int gold = 0x7f0d0047;
        public static final int goldenrod = 0x7f0d0048;
        public static final int goldyellow = 0x7f0d0049;
        public static final int gray = 0x7f0d004a;
        public static final int gray_a9a9a9 = 0x7f0d004b;
        public static final int gray_f2f2f2 = 0x7f0d004c;
        public static final int green = 0x7f0d004d;
        public static final int greenyellow = 0x7f0d004e;
        public static final int grey = 0x7f0d004f;
        public static final int honeydew = 0x7f0d0050;
        public static final int hotpink = 0x7f0d0051;
        public static final int indianred = 0x7f0d0052;
        public static final int indigo = 0x7f0d0053;
        public static final int ivory = 0x7f0d0054;
        public static final int khaki = 0x7f0d0055;
        public static final int lavender = 0x7f0d0056;
        public static final int lavenderblush = 0x7f0d0057;
        public static final int lawngreen = 0x7f0d0058;
        public static final int lemonchiffon = 0x7f0d0059;
        public static final int lightblue = 0x7f0d005a;
        public static final int lightcoral = 0x7f0d005b;
        public static final int lightcyan = 0x7f0d005c;
        public static final int lightgoldenrodyellow = 0x7f0d005d;
        public static final int lightgray = 0x7f0d005e;
        public static final int lightgreen = 0x7f0d005f;
        public static final int lightpink = 0x7f0d0060;
        public static final int lightsalmon = 0x7f0d0061;
        public static final int lightseagreen = 0x7f0d0062;
        public static final int lightskyblue = 0x7f0d0063;
        public static final int lightslategray = 0x7f0d0064;
        public static final int lightslategrey = 0x7f0d0065;
        public static final int lightsteelblue = 0x7f0d0066;
        public static final int lightyellow = 0x7f0d0067;
        public static final int lime = 0x7f0d0068;
        public static final int limegreen = 0x7f0d0069;
        public static final int limit_buy_border_bg = 0x7f0d006a;
        public static final int linen = 0x7f0d006b;
        public static final int login_button = 0x7f0d006c;
        public static final int magenta = 0x7f0d006d;
        public static final int maroon = 0x7f0d006e;
        public static final int mediumaquamarine = 0x7f0d006f;
        public static final int mediumblue = 0x7f0d0070;
        public static final int mediumorchid = 0x7f0d0071;
        public static final int mediumpurple = 0x7f0d0072;
        public static final int mediumseagreen = 0x7f0d0073;
        public static final int mediumslateblue = 0x7f0d0074;
        public static final int mediumspringgreen = 0x7f0d0075;
        public static final int mediumturquoise = 0x7f0d0076;
        public static final int mediumvioletred = 0x7f0d0077;
        public static final int midnightblue = 0x7f0d0078;
        public static final int mintcream = 0x7f0d0079;
        public static final int mistyrose = 0x7f0d007a;
        public static final int moccasin = 0x7f0d007b;
        public static final int navajowhite = 0x7f0d007c;
        public static final int navy = 0x7f0d007d;
        public static final int oldlace = 0x7f0d007e;
        public static final int olive = 0x7f0d007f;
        public static final int olivedrab = 0x7f0d0080;
        public static final int orange = 0x7f0d0081;
        public static final int orangered = 0x7f0d0082;
        public static final int orchid = 0x7f0d0083;
        public static final int palegoldenrod = 0x7f0d0084;
        public static final int palegreen = 0x7f0d0085;
        public static final int paleturquoise = 0x7f0d0086;
        public static final int palevioletred = 0x7f0d0087;
        public static final int papayawhip = 0x7f0d0088;
        public static final int peachpuff = 0x7f0d0089;
        public static final int peru = 0x7f0d008a;
        public static final int pink = 0x7f0d008b;
        public static final int plum = 0x7f0d008c;
        public static final int possible_result_points = 0x7f0d008d;
        public static final int powderblue = 0x7f0d008e;
        public static final int purple = 0x7f0d008f;
        public static final int red = 0x7f0d0090;
        public static final int result_view = 0x7f0d0091;
        public static final int rosybrown = 0x7f0d0092;
        public static final int royalblue = 0x7f0d0093;
        public static final int saddlebrown = 0x7f0d0094;
        public static final int salmon = 0x7f0d0095;
        public static final int sandybrown = 0x7f0d0096;
        public static final int seaShell = 0x7f0d0097;
        public static final int seagreen = 0x7f0d0098;
        public static final int search_toolbar_bg = 0x7f0d0099;
        public static final int sienna = 0x7f0d009a;
        public static final int silver = 0x7f0d009b;
        public static final int skyblue = 0x7f0d009c;
        public static final int slateblue = 0x7f0d009d;
        public static final int slategray = 0x7f0d009e;
        public static final int slategrey = 0x7f0d009f;
        public static final int snow = 0x7f0d00a0;
        public static final int springgreen = 0x7f0d00a1;
        public static final int steelblue = 0x7f0d00a2;
        public static final int tan = 0x7f0d00a3;
        public static final int teal = 0x7f0d00a4;
        public static final int thistle = 0x7f0d00a5;
        public static final int toast_color = 0x7f0d00a6;
        public static final int tomato = 0x7f0d00a7;
        public static final int transparent = 0x7f0d00a8;
        public static final int turquoise = 0x7f0d00a9;
        public static final int viewfinder_frame = 0x7f0d00aa;
        public static final int viewfinder_mask = 0x7f0d00ab;
        public static final int violet = 0x7f0d00ac;
        public static final int wheat = 0x7f0d00ad;
        public static final int white = 0x7f0d00ae;
        public static final int whitesmoke = 0x7f0d00af;
        public static final int yellow = 0x7f0d00b0;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a001d;
        public static final int activity_vertical_margin = 0x7f0a001e;
    }

    public static final class drawable {
        public static final int _360_btn_bg = 0x7f020000;
        public static final int _360_circle_white_bg = 0x7f020001;
        public static final int _360_round_bg = 0x7f020002;
        public static final int appinfo_download_waiting = 0x7f020058;
        public static final int download_progress_img = 0x7f020063;
        public static final int progressbarcolor = 0x7f02007c;
    }

    public static final class id {
        public static final int download_progress_balls_container = 0x7f0e00de;
        public static final int download_progress_start = 0x7f0e00db;
        public static final int download_progress_layout = 0x7f0e00dc;
        public static final int download_progressbar = 0x7f0e00dd;
        public static final int download_progress_img = 0x7f0e00df;
        public static final int download_progress_ball1 = 0x7f0e00e0;
        public static final int download_progress_ball2 = 0x7f0e00e1;
        public static final int download_progress_ball3 = 0x7f0e00e2;
        public static final int download_progress_ball4 = 0x7f0e00e3;
        public static final int download_progress_txt = 0x7f0e00e4;
        public static final int download_start_layout = 0x7f0e00e5;
        public static final int download_start_txt = 0x7f0e00e6;
        public static final int download_start_img = 0x7f0e00e7;
    }

    public static final class layout {
        public static final int download_animation_layout = 0x7f040034;
        public static final int download_start_animation_layout = 0x7f040035;
    }

    public static final class string {
        public static final int app_name = 0x7f080000;
    }

    public static final class style {
        public static final int progressbar = 0x7f0900ad;
    }
}
