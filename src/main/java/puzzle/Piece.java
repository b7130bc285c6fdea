package puzzle;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * One placed piece of a stored solution (table piece). type is the piece index: shape * 8 +
 * orientation (see PieceShape). (row, col) is the board cell covered by the first cell of the
 * shape's top row; colOffset is minus that cell's column in the shape grid, so the grid's left
 * column lies on board column col + colOffset.
 */
public class Piece {
    public static final int[] COLORS = {0xffe53935, 0xff8e24aa, 0xff3949ab, 0xff039be5, 0xff00897b, 0xff7cb342, 0xfffdd835, 0xfffb8c00};

    public long puzzleId;
    public long solutionId;
    public int row;
    public int col;
    public int type;
    public int colOffset;

    // one 30 px board cell in the colour of the piece's shape
    public Bitmap getBitmap(Context context) {
        Bitmap b = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(COLORS[type / 8]);
        return b;
    }
}
