package com.ss.union.game.sdk.pay;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int lg_bg_pay_reload = 0x7f0801fd;
        public static final int lg_pay_1_e5e5e5_ffffff_6 = 0x7f080242;
        public static final int lg_pay_back = 0x7f080243;
        public static final int lg_pay_close = 0x7f080244;
        public static final int lg_pay_ffca00_6 = 0x7f080245;
        public static final int lg_pay_ffffff_10 = 0x7f080246;
        public static final int lg_pay_galaxy_cc000000_8 = 0x7f080247;
        public static final int lg_pay_galaxy_choose_radionbutton = 0x7f080248;
        public static final int lg_pay_galaxy_confirm_payment_ffca00_6 = 0x7f080249;
        public static final int lg_pay_galaxy_ffffff_12 = 0x7f08024a;
        public static final int lg_pay_galaxy_toast_fail_image = 0x7f08024b;
        public static final int lg_pay_galaxy_toast_onpay_image = 0x7f08024c;
        public static final int lg_pay_loading_fail = 0x7f08024d;
        public static final int lg_pay_progress_bar = 0x7f08024e;
        public static final int lg_pay_radiobutton_check = 0x7f08024f;
        public static final int lg_pay_radiobutton_uncheck = 0x7f080250;

    }

    public static final class id {
        private id() {
        }

        public static final int id_lg_pay_root = 0x7f0a00f3;
        public static final int lg_pag_galaxy_toast_textview = 0x7f0a03ba;
        public static final int lg_pay_failed_tips_for_young_close = 0x7f0a03bb;
        public static final int lg_pay_failed_tips_for_young_go = 0x7f0a03bc;
        public static final int lg_pay_galaxy = 0x7f0a03bd;
        public static final int lg_pay_galaxy_choose_pay_mode = 0x7f0a03be;
        public static final int lg_pay_galaxy_close = 0x7f0a03bf;
        public static final int lg_pay_galaxy_exchange_or_pay_btn = 0x7f0a03c0;
        public static final int lg_pay_galaxy_radiobutton = 0x7f0a03c1;
        public static final int lg_pay_galaxy_radiogroup = 0x7f0a03c2;
        public static final int lg_pay_head_back = 0x7f0a03c3;
        public static final int lg_pay_head_container = 0x7f0a03c4;
        public static final int lg_pay_head_title = 0x7f0a03c5;
        public static final int lg_pay_loading_fail_container = 0x7f0a03c6;
        public static final int lg_pay_loading_fail_reload = 0x7f0a03c7;
        public static final int lg_pay_other_radiobutton = 0x7f0a03c8;
        public static final int lg_pay_progress_bar = 0x7f0a03c9;
        public static final int lg_pay_tips_for_unnamed_cancel = 0x7f0a03ca;
        public static final int lg_pay_tips_for_unnamed_close = 0x7f0a03cb;
        public static final int lg_pay_tips_for_unnamed_content = 0x7f0a03cc;
        public static final int lg_pay_tips_for_unnamed_go = 0x7f0a03cd;
        public static final int lg_pay_web_view = 0x7f0a03ce;
        public static final int lg_user_feedback_submit_result_toast_content = 0x7f0a0430;
        public static final int lg_user_feedback_submit_result_toast_icon = 0x7f0a0431;

    }

    public static final class layout {
        private layout() {
        }

        public static final int lg_fragment_galaxy_pay = 0x7f0d00da;
        public static final int lg_fragment_pay = 0x7f0d00df;
        public static final int lg_pay_failed_tips_for_young = 0x7f0d00f1;
        public static final int lg_pay_galaxy_toast_fail = 0x7f0d00f2;
        public static final int lg_pay_galaxy_toast_onpay = 0x7f0d00f3;
        public static final int lg_pay_galaxy_toast_pay_success = 0x7f0d00f4;
        public static final int lg_pay_tips_for_unnamed = 0x7f0d00f5;

    }

    public static final class string {
        private string() {
        }

        public static final int lg_pay_galaxy_choose_pay_mode = 0x7f1000c7;
        public static final int lg_pay_galaxy_confirm_payment = 0x7f1000c8;
        public static final int lg_pay_galaxy_exchange_right_now = 0x7f1000c9;
        public static final int lg_pay_galaxy_other_pay_mode = 0x7f1000ca;
        public static final int lg_pay_galaxy_toast_fail = 0x7f1000cb;
        public static final int lg_pay_galaxy_toast_onpay = 0x7f1000cc;
        public static final int lg_pay_galaxy_toast_success = 0x7f1000cd;
        public static final int lg_pay_loading_fail = 0x7f1000ce;
        public static final int lg_pay_reload = 0x7f1000cf;

    }
}
