package com.lantavel.ui.keyboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import compat.FontLoader

import fontres.Fonts

import res.Drawables

/**
 * Кастомный отрисовщик клавиатуры, который переопределяет отрисовку,
 * применяя собственный шрифт, фоны клавиш по их кодам и иконки клавиш.
 */

internal class CustomKeyboardView(context: Context, attrs: AttributeSet?) :
    KeyboardView(context, attrs) {
    companion object {}

    private val paint = Paint() // Кисть для рисования текста
    /**
     * Backgrounds are looked up by a key's first code. Codes not listed here fall back to the
     * default background in onDraw. 32 is the space character code.
     */
    private val keyCodeIcons = mapOf(
        -2001 to Drawables.keyBackgroundFunctionAlt,
        -2000 to Drawables.keyBackgroundFunction,
        Keyboard.KEYCODE_DELETE to Drawables.keyBackgroundDelete, // иконка удаления
        -4 to Drawables.keyBackgroundDone,
        32 to Drawables.keyBackgroundSpace // Пробел
    )
    private val typeface = FontLoader.load(context, Fonts.keyboardFont)

    init {
        // Инициализация шрифта и кисти
        paint.apply {
            typeface = this@CustomKeyboardView.typeface
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Рисует фон клавиши, растянутый на всю её область.
     */
    private fun drawKeyDrawable(drawableRes: Int, canvas: Canvas, key: Keyboard.Key) {
        // If the drawable can't be loaded, the key's background is left unpainted and nothing is
        // thrown.
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return

        val state = key.currentDrawableState
        // Pressed and checked state is applied only to keys whose first code is non-zero. Other
        // keys always draw their default state.
        if (key.codes[0] != 0) {
            drawable.state = state
        }

        // Устанавливаем границы иконки
        val left = key.x
        val top = key.y
        drawable.setBounds(left, top, left + key.width, top + key.height)
        drawable.draw(canvas)
    }

    /**
     * Рисует иконку клавиши по центру с сохранением пропорций.
     */
    private fun drawKeyIcon(canvas: Canvas, key: Keyboard.Key) {
        val drawable = key.icon ?: return

        // выдаем drawable состояние нажатой клавиши, если она есть
        val state = key.currentDrawableState
        if (key.codes[0] != 0) {
            drawable.state = state
        }

        // This is width divided by height. The icon height below is derived from it so the icon
        // keeps its proportions.
        val originalAspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight

        val ratio = 0.4
        // The icon takes 60% of the key width. For example, a 100 px key with a 40×20 icon (ratio
        // 2) gives width 60 and height 30, with horizontal bounds x+20..x+80.
        val width = key.width - (key.width * ratio).toInt()
        val height = (width / originalAspectRatio).toInt()

        val left = key.x + (key.width - width) / 2
        val top = key.y + (key.height - height) / 2

        val right = key.x + key.width - (key.width - width) / 2
        val bottom = key.y + key.height - (key.height - height) / 2

        // Устанавливаем границы иконки
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    /**
     * Находит клавишу по координатам касания.
     */
    private fun findKeyAt(touchX: Int, touchY: Int): Keyboard.Key? {
        // Both ranges are inclusive, so a touch on a shared edge matches the first key in list
        // order.
        return keyboard?.keys?.firstOrNull { key ->
            touchX in key.x..(key.x + key.width) &&
                touchY in key.y..(key.y + key.height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        keyboard.keys.forEach { key ->
            // Пропускаем разделительные разделители "---"
            if (key.label.isNullOrEmpty() || key.label.toString() != "---") {
                // Устанавливаем параметры кисти
                paint.color = Color.WHITE
                // For example, a 92 px key gets 40 px text. The baseline sits textSize/4 (10 px)
                // below the key centre, which visually centres the glyphs.
                paint.textSize = key.height / 2.3f  // Устанавливаем размер шрифта

                val drawableLeft = keyCodeIcons[key.codes.first()] ?: Drawables.keyBackgroundDefault
                drawKeyDrawable(drawableLeft, canvas, key) // Рисуем фон клавиши
                if (key.label.isNullOrEmpty()) {
                    drawKeyIcon(canvas, key) // Рисуем иконку клавиши
                } else {
                    canvas.drawText(
                        key.label.toString(),
                        (key.x + key.width / 2).toFloat(),
                        key.y + key.height / 2 + paint.textSize / 4,
                        paint
                    ) // Рисуем текст клавиши
                }
            }
        }
    }

    /**
     * Обрабатывает касания: переносит событие в центр найденной клавиши
     * и передаёт его оригинальному обработчику.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val action = event.action

            val touchX = event.x.toInt() // Координата X касания
            val touchY = event.y.toInt() // Координата Y касания

            // При нажатии и движении находим текущую клавишу
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                val key = findKeyAt(touchX, touchY)
                if (key != null) {
                    // A null label becomes empty. onDraw treats both the same and draws the icon
                    // instead of text.
                    if (key.label == null) {
                        key.label = "" // Устанавливаем пустую метку для клавиши, если она не задана
                    }
                }

                // Down and move events are re-aimed at the key centre, so the base class resolves
                // the same key found here. Other actions, and touches outside every key, pass
                // through unchanged.
                if (key != null) {

                    // Оборачиваем событие в центр клавиши
                    val transformedEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        key.x + key.width / 2f,
                        key.y + key.height / 2f,
                        event.metaState
                    )
                    return super.onTouchEvent(transformedEvent)
                }
            }

            // Вызов стандартной обработки клавиатуры
            return super.onTouchEvent(event)
        }

        return false
    }
}
