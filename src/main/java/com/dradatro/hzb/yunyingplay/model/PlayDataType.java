/*
 * VideoPlayView shows ImageAdvertisement as a timed image and plays the other two, reporting
 * completion only for Video.
 */
package com.dradatro.hzb.yunyingplay.model;

/**
 * 播放列表中一项的类型：图片广告、视频广告、正片
 */
public enum PlayDataType {
	ImageAdvertisement, VideoAdvertisement, Video
}
