/*
 * A 3x3 gesture pad. A touch down clears the previous drawing and reports onPatternStart. Each
 * down, move and up point is hit-tested against the dot centres; a newly hit dot is appended to
 * pattern and marked in drawn, with any skipped middle dot inserted first. On lift, a copy of the
 * list goes to onPatternComplete if at least one dot was hit. The caller can then colour the
 * result with setPattern and schedule its removal with postClearPatternRunnable. pattern, drawn
 * and displayMode are the state onDraw paints from, and clearPattern resets all three.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码的九宫格. The user draws a pattern by dragging across the 3x3 dots; every dot the finger
 * passes is added once, and a dot jumped over in a straight line (for example the middle one from
 * a corner to the opposite corner) is added on the way. The listener hears when a drawing starts
 * and gets the finished pattern when the finger is lifted.
 */
public class LockPatternView extends View {

    /**
     * The grid's edge length; the arrays, the Cell table, the hit test and the drawing all depend
     * on it.
     */
    private static final int SIZE = 3;
    private static final int COLOR_DEFAULT = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#4D7CFE");
    private static final int COLOR_ERROR = Color.parseColor("#F05271");

    /**
     * One dot of the grid. There is exactly one instance per dot, so cells compare by identity and
     * two patterns are equal when they hold the same dots in the same order.
     */
    public static final class Cell {
        /**
         * Built once by the static block; Cell.of hands out only these instances, which is why
         * identity comparison is enough.
         */
        private static final Cell[][] CELLS = new Cell[SIZE][SIZE];

        static {
            for (int row = 0; row < SIZE; row++) {
                for (int column = 0; column < SIZE; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * There is no range check, so a row or column outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        private static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",column=" + column + ")";
        }
    }

    /**
     * How the drawn pattern is coloured.
     */
    public enum DisplayMode {
        DEFAULT,
        ERROR
    }

    /**
     * onPatternStart fires on every down, before any dot is hit; onPatternComplete fires only on
     * an up that ends a non-empty drawing.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /**
     * The order in which dots were reached; drawn mirrors its membership for quick duplicate
     * checks, so the two must always change together.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] drawn = new boolean[SIZE][SIZE];
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener onPatternListener;
    /**
     * True from a down until the following up or cancel; moves and ups outside it are ignored, and
     * onDraw draws the trailing line to the finger only while it is set.
     */
    private boolean inProgress;
    private float fingerX;
    private float fingerY;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    /**
     * A single instance, so removeCallbacks can find and drop a pending clear.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * Colours the pattern on screen by the given mode; the dots stay as drawn.
     */
    public void setPattern(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * Clears the pattern after delay milliseconds, unless a new drawing starts first.
     */
    public void postClearPatternRunnable(long delay) {
        // Removing first makes a repeated call restart the delay instead of queuing a second
        // clear.
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    /**
     * Leaves inProgress alone; the down handler sets it after clearing.
     */
    private void clearPattern() {
        pattern.clear();
        for (boolean[] row : drawn) {
            for (int i = 0; i < row.length; i++) {
                row[i] = false;
            }
        }
        // Resetting the mode keeps a new drawing from starting in the error colour.
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid is square: the smaller side wins.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // If one side measured 0, the other side is used, so 300x0 becomes 300x300 rather than
        // 0x0.
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    /**
     * In a 300x300 view without padding, each cell is 100 px wide.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    /**
     * With 100 px cells, columns 0, 1 and 2 centre at 50, 150 and 250.
     */
    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /**
     * 100 px cells give a radius of about 16.7; onDraw draws the filled dot at this radius and the
     * outer ring at twice it.
     */
    private float dotRadius() {
        return Math.min(cellWidth(), cellHeight()) / 6f;
    }

    /**
     * The dot under the point, or null. A dot takes touches within 35% of a cell from its centre.
     */
    private Cell hitCell(float x, float y) {
        // 100 px cells give a 35 px hit radius; with centres 100 px apart, the zones leave a 30 px
        // gap between dots where nothing is hit.
        float hitRadius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    // The zones cannot overlap, so at most one dot matches and returning the first
                    // is exact.
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // A dot that lies exactly between the last one and this one is passed on the way.
            Cell last = pattern.get(pattern.size() - 1);
            int rowDistance = cell.row - last.row;
            int columnDistance = cell.column - last.column;
            // A middle dot exists only when both differences are even: (0,0) to (2,2) passes
            // (1,1), and (0,0) to (0,2) passes (0,1), while (0,0) to (1,2) adds nothing. Java
            // gives -2 % 2 == 0, so either direction works.
            if (rowDistance % 2 == 0 && columnDistance % 2 == 0) {
                int middleRow = last.row + rowDistance / 2;
                int middleColumn = last.column + columnDistance / 2;
                // A middle dot that is already in the pattern is not added again; the line simply
                // crosses it.
                if (!drawn[middleRow][middleColumn]) {
                    drawn[middleRow][middleColumn] = true;
                    pattern.add(Cell.of(middleRow, middleColumn));
                }
            }
        }
        // The caller has already checked drawn, so no dot enters the list twice.
        drawn[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    private void detectAndAdd(float x, float y) {
        Cell cell = hitCell(x, y);
        // Points between dots and dots already used are ignored.
        if (cell != null && !drawn[cell.row][cell.column]) {
            addCell(cell);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view does not consume the touch, so nothing is drawn or reported.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending delayed clear before clearing now, so it cannot wipe the new
                // drawing later.
                removePostClearPatternRunnable();
                clearPattern();
                inProgress = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                // The down point can itself hit a dot, which then becomes the first cell.
                detectAndAdd(x, y);
                fingerX = x;
                fingerY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    // Historical points keep a fast swipe from skipping dots.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        // Points are handled oldest first, so dots and inserted middles enter the
                        // list in the order the finger crossed them.
                        detectAndAdd(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    detectAndAdd(x, y);
                    fingerX = x;
                    fingerY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (inProgress) {
                    // The lift point can still add one last dot before the pattern is reported.
                    detectAndAdd(x, y);
                    inProgress = false;
                    invalidate();
                    // An empty drawing (the finger touched no dot) reports nothing.
                    if (!pattern.isEmpty() && onPatternListener != null) {
                        // The listener gets a copy, so a later clearPattern does not empty its
                        // list.
                        onPatternListener.onPatternComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Clears without calling the listener, so a cancelled drawing is never reported.
                inProgress = false;
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line and the selected dots share one colour, red in ERROR mode.
        int patternColor = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        float radius = dotRadius();

        if (!pattern.isEmpty()) {
            linePaint.setColor(patternColor);
            // The line is a third of the dot radius wide, about 5.6 px with 100 px cells.
            linePaint.setStrokeWidth(radius / 3f);
            linePath.reset();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                if (i == 0) {
                    linePath.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    linePath.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            // While drawing, a live segment runs from the last dot to the finger.
            if (inProgress) {
                linePath.lineTo(fingerX, fingerY);
            }
            // The path is drawn before the dots, so the dots cover the line's ends.
            canvas.drawPath(linePath, linePaint);
        }

        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean selected = drawn[row][column];
                dotPaint.setColor(selected ? patternColor : COLOR_DEFAULT);
                dotPaint.setStyle(Paint.Style.STROKE);
                dotPaint.setStrokeWidth(radius / 5f);
                // Every dot gets a ring at twice the radius; a selected dot also gets a filled
                // centre at the radius itself.
                canvas.drawCircle(centerX(column), centerY(row), radius * 2, dotPaint);
                if (selected) {
                    dotPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint);
                }
            }
        }
    }
}
