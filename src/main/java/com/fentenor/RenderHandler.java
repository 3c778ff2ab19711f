/*
 * Runs view rendering on the main thread. scheduleViewChange renders at once when already on the
 * main thread, and otherwise posts the view and its RenderInfo to a main-looper Handler. The same
 * handler also reports render completion and reruns pending renders when idle.
 */
package com.fentenor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class RenderHandler {
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 carries the view in obj and the RenderInfo as a Parcelable under
                // "change_bean", as packed by scheduleViewChange.
                case 1:
                    View view = (View) msg.obj;
                    RenderInfo renderInfo = (RenderInfo) msg.getData().getParcelable("change_bean");
                    performViewChanges(view, renderInfo);
                    break;
                case 4:
                    AdhocManager.getInstance().onRenderDone();
                    break;
                case 5:
                    AdhocLogger.logErrorLong("Test---Debug", "handleMessage -------- Render_Idle");
                    // Pending is checked again because it can be cleared between postIdleRender
                    // choosing code 5 and this message running; in that case onRenderDone is not
                    // called here.
                    if (!ActivityTracker.getInstance().getRenderQueue().isPending()){
                        return ;
                    }
                    ActivityTracker.getInstance().getRenderQueue().clearPending();
                    ActivityTracker.getInstance().resetRender();
                    AdhocManager.getInstance().refreshRender();
                    AdhocManager.getInstance().onRenderDone();
                    break;
                default:
                    break;
            }
        }
    };
    private void performViewChanges(View view,RenderInfo renderInfo) {
        // Rendering is bracketed by beginRender and endRender, the same pairing ClickEventBinder
        // uses around click binding.
        ActivityTracker.getInstance().beginRender();
        ViewRenderUtils.createRenderer(view).render(view,renderInfo);
        ActivityTracker.getInstance().endRender();
        AdhocLogger.logErrorLong("Test---Debug", "performViewChanges -------- Render_View end");
    }

    /**
     * Sends code 5, which reruns rendering on the main thread, when a request is pending, and
     * otherwise code 4, which only calls onRenderDone.
     */
    public void postIdleRender(){
        handler.sendEmptyMessage(ActivityTracker.getInstance().getRenderQueue().isPending() ? 5 : 4);
    }
    
    public void scheduleViewChange(View view,RenderInfo renderInfo) {
        // A null view or a null RenderInfo is dropped silently, with no render and no message.
        if (view==null)
            return;
        if (renderInfo==null)
            return ;
        if (AdhocUtils.isMainThread()) {
            performViewChanges(view,renderInfo);
        }else{
            Message message = Message.obtain();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("change_bean",renderInfo);
            message.obj = view;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

}
