package androidx.coordinatorlayout;

public final class R {

    private R() { }

    public static final class id {

        public static int bottom = 2131230817;

        public static int end = 2131230939;

        public static int left = 2131231006;

        public static int none = 2131231115;

        public static int right = 2131231189;

        public static int start = 2131231252;

        public static int top = 2131231311;
        private id() { }
    }

    public static final class attr {

        public static int keylines = 2130903665;

        public static int layout_anchor = 2130903678;
        public static int layout_anchorGravity = 2130903679;
        public static int layout_behavior = 2130903680;

        public static int layout_dodgeInsetEdges = 2130903729;

        public static int layout_insetEdge = 2130903739;

        public static int layout_keyline = 2130903740;

        public static int statusBarBackground = 2130904084;

        public static int coordinatorLayoutStyle = 2130903376;
        private attr() { }
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 2131952740;
        private style() { }
    }

    public static final class styleable {


        public static int[] CoordinatorLayout = { 2130903665, 2130904084 };


        public static int CoordinatorLayout_keylines = 0;

        public static int CoordinatorLayout_statusBarBackground = 1;

        public static int[] CoordinatorLayout_Layout = { 16842931, 2130903678, 2130903679, 2130903680, 2130903729, 2130903739, 2130903740 };

        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static int CoordinatorLayout_Layout_layout_anchor = 1;

        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

        public static int CoordinatorLayout_Layout_layout_behavior = 3;

        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        private styleable() { }
    }
}
