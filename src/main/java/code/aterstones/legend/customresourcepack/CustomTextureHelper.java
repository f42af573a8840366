/*
 * Static helpers that treat an image as a flat int array of packed ARGB pixels, stored row by row
 * with the width as stride. Images are converted to and from arrays, rescaled through Java2D, and
 * merged pixel by pixel. The merging methods require equal array lengths and check this through
 * Validate.
 */
package code.aterstones.legend.customresourcepack;

import code.aterstones.legend.util.Validate;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class CustomTextureHelper {

	public static int[] imageToData(BufferedImage image) {
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0,
				image.getWidth());
	}

	/**
	 * Data must hold at least w*h pixels laid out with stride w.
	 */
	public static BufferedImage dataToImage(int[] data, int w, int h) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		img.setRGB(0, 0, w, h, data, 0, w);

		return img;
	}

	/**
	 * Scaling is done by drawing onto a new image with Graphics' default interpolation.
	 */
	public static int[] rescaleImage(int[] img, int w, int h, int newW, int newH) {
		validateImage(img, w, h);
		BufferedImage image = new BufferedImage(w, h,
				BufferedImage.TYPE_INT_ARGB);
		BufferedImage scaled = new BufferedImage(newW, newH,
				BufferedImage.TYPE_INT_ARGB);

		image.setRGB(0, 0, w, h, img, 0, w);
		Graphics g = scaled.getGraphics();
		g.drawImage(image, 0, 0, newW, newH, null);
		g.dispose();

		return imageToData(scaled);
	}

	public static int[] combineImages(int[] img1, int[] img2) {
		return combineImages(img1, img2, true);
	}

	public static int[] combineImages(int[] img1, int[] img2, boolean useHigherAlpha) {
		Validate.isTrue(img1.length == img2.length,
				"The images aren't the same size (" + img1.length + " "
						+ img2.length + ")");

		int[] combined = new int[img1.length];

		for (int i = 0; i < img1.length; i++) {
			combined[i] = combineColors(img1[i], img2[i], useHigherAlpha);
		}

		return combined;
	}
	
	public static int[] overlayImage(int[] img1, int[] img2) {
		return overlayImage(img1, img2, true);
	}

	/**
	 * Any img2 pixel with alpha above zero replaces img1's pixel outright, with no blending, so a
	 * half-transparent overlay pixel still fully covers the base.
	 */
	public static int[] overlayImage(int[] img1, int[] img2, boolean respectAlpha) {
		Validate.isTrue(img1.length == img2.length,
				"The images aren't the same size (" + img1.length + " "
						+ img2.length + ")");

		int[] combined = new int[img1.length];

		for (int i = 0; i < img1.length; i++) {
			int alpha = getAlpha(img2[i]);
			if(alpha>0) {
				combined[i]=img2[i];
			} else {
				combined[i]=img1[i];
			}
		}

		return combined;
	}
	
	public static int[] colorizeImage(int[] img1, int argb) {
		return colorizeImage(img1, argb, true);
	}

	/**
	 * A mask is built that holds argb wherever img1 is visible and 0 elsewhere, then blended with
	 * img1. A fully transparent pixel blends 0 with 0 and stays 0.
	 */
	public static int[] colorizeImage(int[] img1, int argb, boolean useHigherAlpha) {
		int[] colormap = new int[img1.length];
		
		for(int i=0;i<img1.length;i++) {
			if(getAlpha(img1[i])>0) {
				colormap[i]=argb;
			} else {
				colormap[i]=0;
			}
		}
		
		return combineImages(img1, colormap, useHigherAlpha);
	}
	
	/**
	 * Example: c1 has alpha 255 and red 200, c2 has alpha 85 and red 40. Red is 255/340*200 +
	 * 85/340*40 = 160. Alpha is 255 with useHigherAlpha and (255+85)/2 = 170 without it.
	 */
	public static int combineColors(int c1, int c2, boolean useHigherAlpha) {
		int[] c1bytes = getARGBBytes(c1);
		int[] c2bytes = getARGBBytes(c2);
		int[] combined = new int[4];

		if (useHigherAlpha) {
			if (c1bytes[0] > c2bytes[0]) {
				combined[0] = c1bytes[0];
			} else {
				combined[0] = c2bytes[0];
			}
		} else {
			combined[0] = (c1bytes[0] + c2bytes[0]) / 2;
		}

		// Color channels are weighted by each color's share of the summed alpha
		double ag = c1bytes[0] + c2bytes[0];
		for (int i = 1; i < 4; i++) {
			combined[i] = (int) ((c1bytes[0] / ag) * c1bytes[i] + (c2bytes[0] / ag)
					* c2bytes[i]);
		}

		return getARGB(combined);
	}

	public static int combineColors(int c1, int c2) {
		return combineColors(c1, c2, false);
	}

	public static int getAlpha(int argb) {
		// The mask after the shift discards sign extension from negative ARGB values.
		return (argb >> 24) & 0xFF;
	}

	public static int[] getARGBBytes(int argb) {
		int[] bytes = new int[4];

		bytes[0] = (argb >> 24) & 0xFF;
		bytes[1] = (argb >> 16) & 0xFF;
		bytes[2] = (argb >> 8) & 0xFF;
		bytes[3] = argb & 0xFF;
		return bytes;
	}

	public static int getARGB(int a, int r, int g, int b) {
		return getARGB(new int[] { a, r, g, b });
	}

	public static int getARGB(int[] bytes) {
		if (bytes.length == 4) {
			int argb = 0;

			// Each channel is assumed to be 0..255; a larger value would spill into the
			// neighbouring channel.
			argb |= bytes[0] << 24;
			argb |= bytes[1] << 16;
			argb |= bytes[2] << 8;
			argb |= bytes[3];

			return argb;
		}

		// Any array length other than 4 yields 0, a fully transparent black pixel.
		return 0;
	}

	public static void validateImage(int[] img, int w, int h) {
		Validate.isTrue(img.length == w * h,
				"An image array of the size " + img.length
						+ " isn't compatible "
						+ "with dimensions of " + (w * h) + " (" + w + "x" + h
						+ ")!");
	}
}
