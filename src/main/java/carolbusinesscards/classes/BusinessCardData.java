package carolbusinesscards.classes;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The card being made, shared by the screens through static fields: the chosen card, its logo,
 * its font and its nine values.
 */
public class BusinessCardData {

	/** "sc" for a standard card, "vc" for a vertical one, "crop" once a logo was cropped. */
	public static String cardType;
	/** The chosen thumbnail's file name; the previews take the layout named before its dot. */
	public static String selectedCardName;
	public static int selectedCardPosition;

	/** The picked logo image, which the crop screen reads. */
	public static Uri imageUri;
	/** The cropped logo that the vertical form and preview show. */
	public static Bitmap croppedBitmap;

	/** Asset path of the card's font; a bundled one until the font screen sets another. */
	public static String fontPath = "fontfile/DejaVuSans.ttf";

	public static String title, subtitle, post, firstName, lastName, mobile, email, website,
			address;

	/** The last captured card, and the file name of the PNG that Share writes. */
	public static Bitmap cardBitmap;
	public static String outputFileName = "BusinessCard.png";
}
