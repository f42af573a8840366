/*
 * Empty subclass that lets CustomTextureHelper's static methods be called through a shorter name.
 */
package code.aterstones.legend.customresourcepack;

public class CTH extends CustomTextureHelper {

}
