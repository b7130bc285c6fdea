package puzzle;

/**
 * The eight pieces of the calendar puzzle (a 2x3 block of six cells and the pentominoes L, N, P,
 * U, V, Y, Z) as 0/1 grids. A piece index is shape * 8 + orientation: orientations 0-3 turn the
 * shape 0-3 quarter turns clockwise, 4-7 mirror it left-right first.
 */
public class PieceShape {
    public static final int[][][] SHAPES = {
            {{1, 1, 1}, {1, 1, 1}},
            {{1, 0}, {1, 0}, {1, 0}, {1, 1}},
            {{0, 1}, {0, 1}, {1, 1}, {1, 0}},
            {{1, 1}, {1, 1}, {1, 0}},
            {{1, 0, 1}, {1, 1, 1}},
            {{1, 0, 0}, {1, 0, 0}, {1, 1, 1}},
            {{0, 1}, {1, 1}, {0, 1}, {0, 1}},
            {{1, 1, 0}, {0, 1, 0}, {0, 1, 1}},
    };

    public int[][] cells;

    public static PieceShape get(int type) {
        int[][] c = SHAPES[type / 8];
        int orientation = type % 8;
        if (orientation >= 4) {
            int[][] m = new int[c.length][c[0].length];
            for (int r = 0; r < c.length; r++) {
                for (int k = 0; k < c[0].length; k++) {
                    m[r][k] = c[r][c[0].length - 1 - k];
                }
            }
            c = m;
        }
        for (int turn = 0; turn < orientation % 4; turn++) {
            int[][] t = new int[c[0].length][c.length];
            for (int r = 0; r < c.length; r++) {
                for (int k = 0; k < c[0].length; k++) {
                    t[k][c.length - 1 - r] = c[r][k];
                }
            }
            c = t;
        }
        PieceShape shape = new PieceShape();
        shape.cells = c;
        return shape;
    }
}
