/*
 * Stand-in for the keep-alive library's live wallpaper service (com.fanjun.keeplive), which no
 * registry serves: a wallpaper service that draws nothing. WallPaperHelper checks whether it runs.
 */
package com.fanjun.keeplive.service;

import android.service.wallpaper.WallpaperService;

public class LiveWallPaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
