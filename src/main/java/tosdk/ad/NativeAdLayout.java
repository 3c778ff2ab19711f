/*
 * Describes how a native ad should be laid out: a tag, a name, a template type, a size and an
 * optional layout resource id. Values are set on the nested Builder and copied into a new instance
 * by build(); numbers left unset stay 0. resolveLayoutRes picks the layout resource, preferring an
 * explicit id over the template type.
 */
package tosdk.ad;

import com.to.adsdk.R;

/**
 * @desc 原生广告布局文件
 */
public class NativeAdLayout {
    private String layoutTag;
    private String layoutName;

    /**
     * Only read by resolveLayoutRes. There is no getter, so callers see the chosen layout rather
     * than this number.
     */
    private int templateType;

    private int width;
    private int height;

    private int layoutResId;

    public static class Builder {
        private String layoutTag;
        private String layoutName;

        private int templateType;

        private int width;
        private int height;

        private int layoutResId;

        public Builder setLayoutTag(final String layoutTag) {
            this.layoutTag = layoutTag;
            return this;
        }

        public Builder setLayoutName(final String layoutName) {
            this.layoutName = layoutName;
            return this;
        }

        public Builder setLayoutResId(final int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setTemplateType(final int templateType) {
            this.templateType = templateType;
            return this;
        }

        /**
         * Width and height are set together; a size that is never set stays 0 by 0.
         */
        public Builder setSize(final int width, final int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public NativeAdLayout build() {
            NativeAdLayout adLayout = new NativeAdLayout();
            adLayout.layoutName = layoutName;
            adLayout.layoutTag = layoutTag;
            adLayout.layoutResId = layoutResId;
            adLayout.templateType = templateType;
            adLayout.width = width;
            adLayout.height = height;
            return adLayout;
        }
    }

    // 未指定布局时按模板类型选用内置布局
    public int resolveLayoutRes() {
        int layoutRes = layoutResId;
        // 0 is the builder's default and means no resource was given. Any nonzero id is returned
        // as is, and templateType is ignored.
        if (layoutRes == 0) {
            switch (templateType) {
                case 1:
                    layoutRes = R.layout.to_layout_native_ad_1;
                    break;
                case 2:
                    layoutRes = R.layout.to_layout_native_ad_2;
                    break;
                case 3:
                    layoutRes = R.layout.to_layout_native_ad_3;
                    break;
                case 4:
                    layoutRes = R.layout.to_layout_native_ad_4;
                    break;
                case 5:
                    layoutRes = R.layout.to_layout_native_ad_5;
                    break;
                // Any other value, including the default 0, falls back to the first layout.
                // Example: templateType 3 with no resource id yields to_layout_native_ad_3, and
                // templateType 7 yields to_layout_native_ad_1.
                default:
                    layoutRes = R.layout.to_layout_native_ad_1;
                    break;
            }
        }
        return layoutRes;
    }

    public String getLayoutTag() {
        return layoutTag;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
