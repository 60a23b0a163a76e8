package com.fenraro.compass;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int gray=0x7f040005;
        public static final int gray333=0x7f040000;
        public static final int gray4d=0x7f040003;
        public static final int gray_disabled=0x7f040002;
        public static final int text_pressed=0x7f040004;
        public static final int transparent=0x7f040007;
        public static final int transparent_background=0x7f040006;
        public static final int white=0x7f040001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int background_dialog_button_layout=0x7f020000;
        public static final int background_main_menu_item=0x7f020001;
        public static final int background_main_menu_item_last=0x7f020002;
        public static final int background_main_menu_item_normal=0x7f020003;
        public static final int background_main_menu_item_pressed=0x7f020004;
        public static final int background_widget_title=0x7f020005;
        public static final int btn_bg_white=0x7f020006;
        public static final int btn_radio=0x7f020007;
        public static final int btn_radio_off=0x7f020008;
        public static final int btn_radio_on=0x7f020009;
        public static final int btn_text_color_white=0x7f02000a;
        public static final int compass_home_button=0x7f02000b;
        public static final int dialog_bg=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int infinity=0x7f02000e;
        public static final int input_background=0x7f02000f;
        public static final int input_bone=0x7f020010;
        public static final int input_description=0x7f020011;
        public static final int input_go_button=0x7f020012;
        public static final int input_label=0x7f020013;
        public static final int main_back_button=0x7f020014;
        public static final int main_background=0x7f020015;
        public static final int main_board=0x7f020016;
        public static final int main_compass=0x7f020017;
        public static final int main_needle=0x7f020018;
        public static final int main_salamander=0x7f020019;
        public static final int qr_background=0x7f02001a;
        public static final int qr_home_button=0x7f02001b;
        public static final int salamander_qr=0x7f02001c;
        public static final int splashscreen_background=0x7f02001d;
    }
    public static final class id {
        public static final int BtBack=0x7f080011;
        public static final int BtGo=0x7f08000a;
        public static final int DestLabal=0x7f080012;
        public static final int LatLayout=0x7f080004;
        public static final int LinearLayout1=0x7f08001b;
        public static final int LonLayout=0x7f080005;
        public static final int MyLocLabel=0x7f080014;
        public static final int TbAccuracy=0x7f080017;
        public static final int TbDestination=0x7f080013;
        public static final int TbDistance=0x7f080016;
        public static final int TbLatD=0x7f080006;
        public static final int TbLatM=0x7f080007;
        public static final int TbLatS=0x7f080008;
        public static final int TbLocation=0x7f080015;
        public static final int TbLonD=0x7f08000b;
        public static final int TbLonM=0x7f08000c;
        public static final int TbLonS=0x7f08000d;
        public static final int board_layout=0x7f080010;
        public static final int button_bar=0x7f080020;
        public static final int button_can=0x7f080022;
        public static final int button_ok=0x7f080021;
        public static final int cameraPreview=0x7f08001a;
        public static final int comboEW=0x7f08000e;
        public static final int comboNS=0x7f080009;
        public static final int compass_button=0x7f080001;
        public static final int dialog_title=0x7f08001f;
        public static final int imageView=0x7f080003;
        public static final int imageView1=0x7f08001c;
        public static final int imageView2=0x7f08001d;
        public static final int imageViewCompass=0x7f080018;
        public static final int imageViewNeedle=0x7f080019;
        public static final int imageViewPhone=0x7f080026;
        public static final int input_label=0x7f080002;
        public static final int list_pref=0x7f08001e;
        public static final int main_layout=0x7f08000f;
        public static final int qr_button=0x7f080000;
        public static final int splash_layout=0x7f080023;
        public static final int textView=0x7f080024;
        public static final int textView2=0x7f080027;
        public static final int textView3=0x7f080025;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_input=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_qr_reader=0x7f030003;
        public static final int list_pref=0x7f030004;
        public static final int list_pref_dialog_radio=0x7f030005;
        public static final int list_pref_dialog_radio_last=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int cap_cancel=0x7f060008;
        public static final int cap_gps_on=0x7f060006;
        public static final int cap_ok=0x7f060007;
        public static final int compass_button=0x7f06000e;
        public static final int qr_button=0x7f06000d;
        public static final int splash_gps=0x7f06000b;
        public static final int splash_text=0x7f06000a;
        public static final int splash_touch=0x7f06000c;
        public static final int txt_card_dir=0x7f060009;
        public static final int txt_degree=0x7f060001;
        public static final int txt_distance=0x7f060005;
        public static final int txt_dot=0x7f060002;
        public static final int txt_my_destination=0x7f060004;
        public static final int txt_my_location=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070010;
        public static final int CoorPanel=0x7f070000;
        public static final int InputNumCoorTextStyle=0x7f070002;
        public static final int MainNumCoorTextStyle=0x7f070003;
        public static final int NumCoorStyle=0x7f070001;
        public static final int Theme_Transparent_NoFrame=0x7f07000b;
        public static final int button_style=0x7f07000e;
        public static final int compass_style=0x7f07000c;
        public static final int dialog_check=0x7f070005;
        public static final int dialog_check_last=0x7f070006;
        public static final int dialog_title=0x7f070007;
        public static final int fill_all=0x7f070008;
        public static final int label_style=0x7f07000d;
        public static final int login_btn_white=0x7f070009;
        public static final int selector_gray=0x7f07000a;
        public static final int text_style=0x7f07000f;
        public static final int wrap_vertical=0x7f070004;
    }
}
