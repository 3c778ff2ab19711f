package com.fentenor;

import java.util.List;

/**
 * The changes and click goals for the rows of one list.
 */
public class ViewTracker {
    private List<RenderInfo> renderBeans;
    private List<ClickEvent> clickBeans;

    public List<RenderInfo> getRenderBeans() {
        return renderBeans;
    }

    public void setRenderBeans(List<RenderInfo> renderBeans) {
        this.renderBeans = renderBeans;
    }

    public List<ClickEvent> getClickBeans() {
        return clickBeans;
    }

    public void setClickBeans(List<ClickEvent> clickBeans) {
        this.clickBeans = clickBeans;
    }
}
