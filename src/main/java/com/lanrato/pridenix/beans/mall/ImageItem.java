/*
 * Describes one image by id, thumbnail path and source path, with a selection flag that starts
 * false.
 */
package com.lanrato.pridenix.beans.mall;

import java.io.Serializable;

public class ImageItem implements Serializable {
	public String imageId;//图片id
	public String thumbnailPath;//缩略图
	public String imagePath;//源图
	public boolean isSelected = false;
}
