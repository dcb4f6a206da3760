package com.ixvonix.lib

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * One path element of a picture's contour SVG: its outline in task coordinates, its fill and
 * stroke paints from the element's style, and the offset and scale it is drawn at.
 */
class ContourPath {
    @JvmField
    var path = Path()

    @JvmField
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    @JvmField
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** Stroke width at scale 1; the stroke paint gets it times the current scale. */
    @JvmField
    var strokeWidth = 0f

    /** Bounds of the parsed outline, set by [complete]. */
    @JvmField
    val bounds = RectF()

    /** Whether the contour follows the view's moves (the painting screen) or is drawn once. */
    @JvmField
    var movable = false

    private var base: Path? = null
    private var offsetX = 0f
    private var offsetY = 0f
    private var factor = 1f

    /** Ends parsing: the outline as parsed becomes the base that [translate] and [scale] start from. */
    fun complete(move: Boolean) {
        movable = move
        base = Path(path)
        path.computeBounds(bounds, true)
        strokePaint.strokeWidth = strokeWidth
    }

    fun translate(x: Float, y: Float) {
        offsetX = x
        offsetY = y
        update()
    }

    fun scale(value: Float) {
        factor = value
        update()
    }

    fun setScale(value: Float) = scale(value)

    private fun update() {
        val from = base ?: return
        val matrix = Matrix()
        matrix.setScale(factor, factor)
        matrix.postTranslate(offsetX, offsetY)
        from.transform(matrix, path)
        strokePaint.strokeWidth = strokeWidth * factor
    }

    companion object {
        /**
         * Reads an SVG style attribute ("fill:#FFF;stroke:#000;stroke-width:2") into the paints
         * of [path]; what it leaves out comes from [parent] (the enclosing style), if any.
         */
        @JvmStatic
        fun applyStyle(style: String, fill: Paint, stroke: Paint, path: ContourPath, parent: ContourPath?) {
            if (parent != null) {
                fill.set(parent.fillPaint)
                stroke.set(parent.strokePaint)
                path.strokeWidth = parent.strokeWidth
            }
            fill.style = Paint.Style.FILL
            stroke.style = Paint.Style.STROKE
            val start = style.indexOf('"')
            val end = if (start >= 0) style.indexOf('"', start + 1) else -1
            val body = if (start >= 0 && end > start) style.substring(start + 1, end) else style.trim('"', ' ', '/', '>')
            for (entry in body.split(';')) {
                val colon = entry.indexOf(':')
                if (colon <= 0) continue
                val key = entry.substring(0, colon).trim()
                val value = entry.substring(colon + 1).trim()
                when (key) {
                    "fill" -> fill.color = parseColor(value, fill.color)
                    "stroke" -> stroke.color = parseColor(value, stroke.color)
                    "stroke-width" -> value.removeSuffix("px").toFloatOrNull()?.let { path.strokeWidth = it }
                    "stroke-miterlimit" -> value.toFloatOrNull()?.let { stroke.strokeMiter = it }
                    "stroke-linecap" -> stroke.strokeCap = when (value) {
                        "round" -> Paint.Cap.ROUND
                        "square" -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    "stroke-linejoin" -> stroke.strokeJoin = when (value) {
                        "round" -> Paint.Join.ROUND
                        "bevel" -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    "fill-opacity" -> value.toFloatOrNull()?.let { fill.alpha = (it * 255).toInt().coerceIn(0, 255) }
                    "stroke-opacity" -> value.toFloatOrNull()?.let { stroke.alpha = (it * 255).toInt().coerceIn(0, 255) }
                }
            }
            stroke.strokeWidth = path.strokeWidth
        }

        /** Applies an SVG matrix transform ("a b c d e f", or comma separated) to the outline of [path]. */
        @JvmStatic
        fun applyTransform(matrix: String, path: ContourPath) {
            val values = matrix.split(',', ' ').filter { it.isNotBlank() }.mapNotNull { it.trim().toFloatOrNull() }
            if (values.size < 6) return
            val m = Matrix()
            m.setValues(floatArrayOf(values[0], values[2], values[4], values[1], values[3], values[5], 0f, 0f, 1f))
            path.path.transform(m)
        }

        /** "none" is transparent; "#RGB" is widened to "#RRGGBB"; an unreadable colour keeps [current]. */
        private fun parseColor(value: String, current: Int): Int {
            if (value == "none") return Color.TRANSPARENT
            val hex = if (value.length == 4 && value.startsWith("#")) {
                "#" + value.substring(1).map { "$it$it" }.joinToString("")
            } else value
            return try {
                Color.parseColor(hex)
            } catch (e: IllegalArgumentException) {
                current
            } catch (e: IndexOutOfBoundsException) {
                current
            }
        }
    }
}
