package androidx.browser;

/**
 * Concrete resource reference class.
 */
public final class R {
    private R(){}

    public static final class xml {
        public static final int image_share_filepaths = 0x7f140000;

        private xml(){}
    }

    public static final class string {
        public static final int copy_toast_msg = 0x7f1100a0;
        public static final int fallback_menu_item_copy_link = 0x7f1100b4;
        public static final int fallback_menu_item_open_in_browser = 0x7f1100b5;
        public static final int fallback_menu_item_share_link = 0x7f1100b6;

        private string(){}
    }

    public static final class layout {
        public static final int browser_actions_context_menu_page = 0x7f0c0028;
        public static final int browser_actions_context_menu_row = 0x7f0c0029;

        private layout(){}
    }

    public static final class id {
        public static final int browser_actions_header_text = 0x7f09008a;
        public static final int browser_actions_menu_item_icon = 0x7f09008b;
        public static final int browser_actions_menu_item_text = 0x7f09008c;
        public static final int browser_actions_menu_items = 0x7f09008d;
        public static final int browser_actions_menu_view = 0x7f09008e;

        private id(){}
    }

    public static final class dimen {
        public static final int browser_actions_context_menu_max_width = 0x7f06007d;
        public static final int browser_actions_context_menu_min_padding = 0x7f06007e;

        private dimen(){}
    }

    public static final class color {
        public static final int browser_actions_bg_grey = 0x7f050040;
        public static final int browser_actions_divider_color = 0x7f050041;
        public static final int browser_actions_text_color = 0x7f050042;
        public static final int browser_actions_title_color = 0x7f050043;

        private color(){}
    }
}
