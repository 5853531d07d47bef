package com.lanrato.pridenix.beans;

import java.util.List;

/**
 * 视频首页按日期分的一组视频
 */
public class VideoGroup
{
    private String date;
    private List<VideoDetailVo> list;

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public List<VideoDetailVo> getList()
    {
        return list;
    }

    public void setList(List<VideoDetailVo> list)
    {
        this.list = list;
    }
}
