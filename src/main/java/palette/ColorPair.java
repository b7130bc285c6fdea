package palette;

import android.graphics.Color;

/** Colours of the ads wall; kind 0 is the light pair (the only one the wall asks for). */
public class ColorPair {
    public int backgroundColor;
    public int textColor;

    public ColorPair(int kind) {
        backgroundColor = kind == 0 ? Color.WHITE : Color.BLACK;
        textColor = kind == 0 ? Color.BLACK : Color.WHITE;
    }
}
