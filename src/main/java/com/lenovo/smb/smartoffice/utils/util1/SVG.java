package com.lenovo.smb.smartoffice.utils.util1;

import android.graphics.Picture;

import com.caverock.androidsvg.SVGParseException;

/**
 * An SVG picture (the app icons of the work page arrive as SVG text). Parsing and drawing are
 * handed on to the AndroidSVG library.
 */
public class SVG {
    private final com.caverock.androidsvg.SVG svg;

    private SVG(com.caverock.androidsvg.SVG svg) {
        this.svg = svg;
    }

    /**
     * Parses SVG text; throws SVGParseException when it is not SVG.
     */
    public static SVG getFromString(String svgText) throws SVGParseException {
        return new SVG(com.caverock.androidsvg.SVG.getFromString(svgText));
    }

    /**
     * Draws the whole picture at its own size into a Picture.
     */
    public Picture renderToPicture() {
        return svg.renderToPicture();
    }
}
