/*
 * Holds the more_video list of VideoDetailVo with the BaseVo fields; the list is null until it is
 * set.
 */
package com.lanrato.pridenix.beans;

import java.util.List;

public class MoreVideoVo extends BaseVo
{
    private List<VideoDetailVo> more_video;

    public List<VideoDetailVo> getMore_video()
    {
        return more_video;
    }

    public void setMore_video(List<VideoDetailVo> more_video)
    {
        this.more_video = more_video;
    }
}
