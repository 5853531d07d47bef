/*
 * Home-screen payload with the BaseVo fields: a list of banners and a list of VideoDetailVo
 * videos.
 */
package com.lanrato.pridenix.beans;

import java.util.List;

public class HomeVideoVo extends BaseVo
{
    // 轮播广告
    private List<BannerBean> ljq_ad;
    // 视频
    private List<VideoDetailVo> look_video;
    
    /**
     * Neither list has an initializer, so both getters return null until the matching setter is
     * called.
     */
    public List<BannerBean> getLjq_ad()
    {
        return ljq_ad;
    }
    
    public void setLjq_ad(List<BannerBean> ljq_ad)
    {
        this.ljq_ad = ljq_ad;
    }
    
    public List<VideoDetailVo> getLook_video()
    {
        return look_video;
    }
    
    public void setLook_video(List<VideoDetailVo> look_video)
    {
        this.look_video = look_video;
    }
}
