/*
 * Reads puzzles from a UTF-8 text file in the background and writes them to the puzzle, solution
 * and piece tables of cal_puzzle.db. The whole file is read into one string and passed to
 * parsePuzzles. The rows are then inserted in three passes, each with its own transaction. The row
 * ids returned by one pass become foreign keys in the next: puzzle ids go into solutions, and
 * puzzle and solution ids go into pieces. The caller sets activity, filePath and progressBar
 * before execute, and resultHandler receives arg1 1002 if parsing gave no list, else 1003.
 */
package app.backup;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.f_2;

import com.google.android.gms.internal.play_billing.e0_2;
import com.norritec.Activity_database.Activity_database;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import db.PuzzleDbHelper;
import puzzle.Piece;
import app.model.Puzzle;
import app.model.Solution;
import app.support.CompatUtils;

public final class ImportPuzzleTask extends AsyncTask<String, Integer, Void> {
    /**
     * Filled by parsePuzzles; stays null when parsing throws or returns null, which selects the
     * 1002 result.
     */
    public ArrayList<Puzzle> puzzles;
    public Activity_database activity;
    public String filePath;
    public f_2 resultHandler;
    public Message resultMessage;
    public long startTime;
    public long elapsedMillis;
    public ProgressBar progressBar;

    @Override // android.os.AsyncTask
    public Void doInBackground(String... params) {
        // At least one argument must be passed to execute, because params[0] is read.
        String firstArg = params[0];
        this.resultMessage = new Message();
        StringBuilder sb = new StringBuilder();
        File file = new File(this.filePath);
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
                while (true) {
                    try {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Each line gets a '\n' added, so every line break becomes \n whatever the
                        // file used.
                        sb.append(line);
                        sb.append('\n');
                    } catch (Throwable readError) {
                        // The close failure is added as suppressed, so the read error is the one
                        // rethrown.
                        try {
                            bufferedReader.close();
                        } catch (Throwable suppressed) {
                            readError.addSuppressed(suppressed);
                        }
                        throw readError;
                    }
                }
                bufferedReader.close();
                fileInputStream.close();
            } catch (Throwable openError) {
                try {
                    fileInputStream.close();
                } catch (Throwable suppressed) {
                    openError.addSuppressed(suppressed);
                }
                throw openError;
            }
        } catch (IOException e) {
            // A read or open failure is only logged; any text read before it is still parsed
            // below.
            e.printStackTrace();
        }
        // Trimming removes the last newline and any blank lines at either end.
        String content = sb.toString().trim();
        try {
            this.puzzles = e0_2.parsePuzzles(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.puzzles == null) {
            int code = Activity_database.messageCode;
            this.resultMessage.arg1 = 1002;
        } else {
            SQLiteOpenHelper puzzleHelper = new PuzzleDbHelper(this.activity, "cal_puzzle.db");
            SQLiteDatabase puzzleDb = puzzleHelper.getWritableDatabase();
            // If no writable database is returned, this pass is skipped and the puzzle ids are not
            // set.
            if (puzzleDb != null) {
                // older databases have no n_sol column
                int tableColumnCount = CompatUtils.getTableColumnCount(this.activity, "puzzle");
                // Example: a table with 3 columns gets the two-value insert; any other count gets
                // the three-value insert that includes n_sol.
                String sql = tableColumnCount == 3 ? "insert into puzzle( month, day ) values(?,? )" : "insert into puzzle( month, day, n_sol ) values(?,?,? )";
                SQLiteStatement puzzleStatement = puzzleDb.compileStatement(sql);
                puzzleDb.beginTransaction();
                try {
                    for (int i = 0; i < this.puzzles.size(); i++) {
                        Puzzle puzzle = this.puzzles.get(i);
                        puzzleStatement.clearBindings();
                        puzzleStatement.bindLong(1, puzzle.month);
                        puzzleStatement.bindLong(2, puzzle.day);
                        // Only tables wider than 3 columns get n_sol bound from solutionCount.
                        if (tableColumnCount > 3) {
                            puzzleStatement.bindLong(3, puzzle.solutionCount);
                        }
                        // executeInsert returns the new row id, which is kept on the puzzle for
                        // the solution pass.
                        puzzle.id = puzzleStatement.executeInsert();
                    }
                    puzzleStatement.close();
                    // The transaction is marked successful only after every insert; if one throws,
                    // endTransaction rolls the whole pass back and the exception leaves
                    // doInBackground.
                    puzzleDb.setTransactionSuccessful();
                } finally {
                    puzzleDb.endTransaction();
                }
                puzzleHelper.close();
                puzzleDb.close();
            }
            // Gathers every solution into one list and stamps each with its parent puzzle's id.
            ArrayList<Solution> solutions = new ArrayList<>();
            for (int i = 0; i < this.puzzles.size(); i++) {
                Puzzle puzzle = this.puzzles.get(i);
                int j = 0;
                while (true) {
                    ArrayList<Solution> puzzleSolutions = puzzle.solutions;
                    if (j >= puzzleSolutions.size()) {
                        break;
                    }
                    Solution solution = puzzleSolutions.get(j);
                    solution.puzzleId = puzzle.id;
                    puzzleSolutions.set(j, solution);
                    j++;
                }
                solutions.addAll(puzzle.solutions);
            }
            // Each pass opens and closes its own helper on the same database file.
            SQLiteOpenHelper solutionHelper = new PuzzleDbHelper(this.activity, "cal_puzzle.db");
            SQLiteDatabase solutionDb = solutionHelper.getWritableDatabase();
            if (solutionDb != null) {
                SQLiteStatement solutionStatement = solutionDb.compileStatement("insert into solution( puzzle_id  ) values(? )");
                solutionDb.beginTransaction();
                try {
                    for (int i = 0; i < solutions.size(); i++) {
                        Solution solution = solutions.get(i);
                        solutionStatement.clearBindings();
                        solutionStatement.bindLong(1, solution.puzzleId);
                        // The new solution row id is used as solutionId for that solution's
                        // pieces.
                        solution.id = solutionStatement.executeInsert();
                    }
                    solutionStatement.close();
                    solutionDb.setTransactionSuccessful();
                } finally {
                    solutionDb.endTransaction();
                }
                solutionHelper.close();
                solutionDb.close();
            }
            // Example: two solutions with three pieces each give six piece rows, each holding its
            // own solution's puzzle id and solution id.
            ArrayList<Piece> pieces = new ArrayList<>();
            for (int i = 0; i < solutions.size(); i++) {
                Solution solution = solutions.get(i);
                long puzzleId = solution.puzzleId;
                for (int j = 0; j < solution.pieces.size(); j++) {
                    Piece piece = solution.pieces.get(j);
                    piece.puzzleId = puzzleId;
                    piece.solutionId = solution.id;
                    solution.pieces.set(j, piece);
                }
                pieces.addAll(solution.pieces);
            }
            SQLiteOpenHelper pieceHelper = new PuzzleDbHelper(this.activity, "cal_puzzle.db");
            SQLiteDatabase pieceDb = pieceHelper.getWritableDatabase();
            if (pieceDb != null) {
                // piece.type is stored in piece_idx and colOffset in xoffset.
                SQLiteStatement pieceStatement = pieceDb.compileStatement("insert into piece( puzzle_id, solution_id, row, col, piece_idx, xoffset ) values(?,?,?,?,?,? )");
                pieceDb.beginTransaction();
                try {
                    for (int i = 0; i < pieces.size(); i++) {
                        Piece piece = pieces.get(i);
                        pieceStatement.clearBindings();
                        pieceStatement.bindLong(1, piece.puzzleId);
                        pieceStatement.bindLong(2, piece.solutionId);
                        pieceStatement.bindLong(3, piece.row);
                        pieceStatement.bindLong(4, piece.col);
                        pieceStatement.bindLong(5, piece.type);
                        pieceStatement.bindLong(6, piece.colOffset);
                        pieceStatement.executeInsert();
                    }
                    pieceStatement.close();
                    pieceDb.setTransactionSuccessful();
                } finally {
                    pieceDb.endTransaction();
                }
                pieceHelper.close();
                pieceDb.close();
            }
            // 1003 is set even when a database could not be opened, because the null checks only
            // skip passes.
            int code = Activity_database.messageCode;
            this.resultMessage.arg1 = 1003;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        // Hides the bar that onPreExecute showed; both run on the UI thread.
        this.progressBar.setVisibility(View.GONE);
        this.elapsedMillis = System.currentTimeMillis() - this.startTime;
        Log.v("ziprecovery", "=== copy cloud file = " + this.elapsedMillis + " ms");
        if (this.resultHandler != null) {
            this.resultHandler.sendMessage(this.resultMessage);
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.startTime = System.currentTimeMillis();
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Integer... values) {
    }
}
