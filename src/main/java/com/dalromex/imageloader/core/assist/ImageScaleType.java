package com.dalromex.imageloader.core.assist;

/**
 * Use this type to define image scale type your needs.
 */
public enum ImageScaleType {
	/**
	 * Don't scale image 不需要处理
	 */
	NONE,
	/**
	 * Don't scale image but recycle bitmap if its size is exceed ImageView's size. 如果不需要,不处理图片 但是必须把Bitmap释放掉 把内存重新利用
	 */
	NONE_SAFE,
	/**
	 * Scale image down if it is larger than target size. Don't scale up bitmaps smaller than target size.<br />
	 * Image won't be rounded!
	 * 如果目标太大,就缩小图片.但是不要放大图片
	 */
	IN_SAMPLE_POWER_OF_2,
	/**
	 * Scale image down by integer value if it is larger than target size. Don't scale up bitmaps smaller than target
	 * size.<br /> Image won't be rounded! 按整数值 缩放
	 */
	IN_SAMPLE_INT,
	/**
	 * Scale the image uniformly (maintain the image's aspect ratio) to fit in the target size.<br />
	 * Image will be rounded! 图片大小是 经过改造的.所以不需要 重新生成Bitmap
	 */
	EXACTLY,
	/**
	 * Scale the image to fill the entire ImageView without changing its aspect ratio.<br /> Just <b>stretches image for
	 * ImageView's size</b>! 图片被拉伸到ImageView的大小
	 */
	EXACTLY_STRETCHED
}
