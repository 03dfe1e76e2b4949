package com.lantavel.ui.onboarding

import databinding.FragmentOnboardingBinding
import languages.LanguageListAdapter
import ime.ImeStatusHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lantavel.KeyboardActivity
import com.lantavel.ui.keyboard.service.KeyboardService

import res.Anims
import res.Layouts
import res.Strings

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Экран онбординга с пошаговым руководством по включению клавиатуры в настройках Android.
 * Отслеживает состояние включения клавиатуры и автоматически переходит к следующему шагу
 * при успешной настройке.
 *
 * Особенности:
 * - Автоматическое определение статуса включения клавиатуры
 * - Плавные анимационные переходы между шагами
 * - Обработка различных состояний (не включена / не выбрана / активна)
 * - Перенаправление на соответствующие настройки Android (включение / переключение)
 * - Взаимодействие с сервисом клавиатуры для отложенных действий
 */

internal class KbOnboardingFragment : Fragment() {
    private lateinit var binding: FragmentOnboardingBinding // Binding для доступа к view-компонентам
    /**
     * Holds ImeStatusHelper.isSelected, not isEnabled. It stays null until the first read, so
     * onResume can tell the first resume apart from a real change.
     */
    private var keyboardEnabled: Boolean? =
        null // Флаг, отслеживающий, включена ли клавиатура
    /**
     * This is lazy because requireContext() only works once the fragment is attached. It is first
     * used in onViewCreated.
     */
    private val languageAdapter by lazy { createLanguageAdapter() }

    private fun createLanguageAdapter(): LanguageListAdapter =
        LanguageListAdapter(requireContext())

    /**
     * Открывает системное окно выбора языка ввода в настройках Android.
     *
     * - Передаёт false в setLanguageManagerOpened у Activity
     * - Использует Intent с ACTION_INPUT_METHOD_SETTINGS
     * - Добавляет флаг FLAG_ACTIVITY_NEW_TASK для открытия в новом стеке задач
     */
    private fun openInputMethodSettings() {
        (activity as? KeyboardActivity)?.setLanguageManagerOpened(false)
        Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
            // Settings open in a new task, separate from this app's back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * Проверяет, включена ли клавиатура в настройках устройства.
     *
     * @return true если клавиатура включена, иначе false
     */
    private fun isKeyboardEnabled(): Boolean {
        return ImeStatusHelper.isEnabled(requireContext())
    }

    /**
     * Обновляет статус, если фрагмент все еще прикреплен к Activity и имеет доступ к Context.
     */
    private fun refreshIfAttached() {
        // The window focus listener can fire after the fragment is detached. At that point
        // requireContext() in updateStatus would throw.
        if (isAdded && context != null) {
            updateStatus()
        }
    }

    /**
     * Отображает первый шаг онбординга.
     * @param view То вью которая вызвала функцию
     */
    /**
     * - Скрывает кнопку "Назад"
     * - Отображает соответствующие заголовки
     * - Скрывает список языков и второе изображение
     */
    private fun showFirstStep(onboardingText: String, view: View) {
        binding.ivBack.visibility = View.GONE
        // Hiding rvLanguages makes the updateStatus call below take its step-one branch.
        binding.rvLanguages.visibility = View.INVISIBLE
        binding.ivOnboarding2.visibility = View.INVISIBLE
        binding.ivOnboarding1.visibility = View.VISIBLE
        binding.tvStep.setText(Strings.stepOne)
        binding.tvTitle.text = onboardingText
        binding.tvBtn.setText(Strings.buttonEnableKeyboard)
        updateStatus()
    }

    /**
     * Обрабатывает нажатие на кнопку "Далее".
     * 
     * Логика работы:
     * 1. Проверяет, включена ли клавиатура
     * 2. Если клавиатура не включена, открывает настройки Android
     * 3. Если ещё отображается первый шаг, переходит ко второму шагу
     * 4. Если клавиатура ещё не выбрана, показывает менеджер выбора
     * 5. Иначе запускает отложенное действие и переходит на главную
     *
     * @param view Вью, вызвавшая функцию
     */
    private fun onNextClicked(view: View) {
        // The value is re-read on every tap because settings may have changed since the last
        // update.
        keyboardEnabled = ImeStatusHelper.isSelected(requireContext())
        when {
            // Клавиатура не включена — открыть системные настройки
            keyboardEnabled == false -> {
                // This check comes before the step check, so step one never advances while
                // isSelected is false.
                openInputMethodSettings()
            }
            // Первый шаг ещё отображается — перейти ко второму шагу
            binding.ivOnboarding1.visibility == View.VISIBLE -> {
                playStepTransition()
            }
            // Иначе — показать выбор клавиатуры либо запустить отложенное действие и перейти на экран Home
            else -> {
                // On step two, isEnabled decides between showing the picker and finishing
                // onboarding.
                if (!isKeyboardEnabled()) {
                    showInputMethodPicker()
                } else {
                    val pendingAction = KeyboardService.takePendingAction()
                    // The pending action runs only if the service has one, right before leaving
                    // onboarding.
                    pendingAction?.invoke()
                    findNavController().navigate(
                        OnboardingDirections.toHomeAction()
                    )
                }
            }
        }
    }

    /**
     * Показывает системный диалог выбора клавиатуры.
     *
     * - Использует InputMethodManager для открытия "Выбор метода ввода"
     * - Позволяет пользователю выбрать клавиатуру из имеющихся на устройстве
     */
    private fun showInputMethodPicker() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showInputMethodPicker()
    }

    /**
     * Обновляет UI на основе текущего состояния включения клавиатуры.
     *
     * - В первом шаге (ivOnboarding1 видим): показывает текст для включения в настройках
     * - Во втором шаге (rvLanguages видим): обновляет статус выбора клавиатуры
     * - Управляет видимостью галочки и текстом на кнопке
     */
    private fun updateStatus() {
        keyboardEnabled = ImeStatusHelper.isSelected(requireContext())

        // The current step is inferred from the views. When rvLanguages is visible (step two), the
        // checkmark follows isEnabled; otherwise it follows isSelected.
        if (binding.rvLanguages.visibility == View.VISIBLE) {
            if (isKeyboardEnabled()) {
                binding.ivCheck.visibility = View.VISIBLE
                binding.tvBtn.text = activity?.resources?.getString(Strings.buttonDone) ?: ""
            } else {
                binding.ivCheck.visibility = View.GONE
                binding.tvBtn.text = activity?.resources?.getString(Strings.buttonSelectKeyboard) ?: ""
            }
        } else {
            if (keyboardEnabled == true) {
                binding.ivCheck.visibility = View.VISIBLE
                binding.tvBtn.text = activity?.resources?.getString(Strings.buttonDone) ?: ""
            } else {
                binding.ivCheck.visibility = View.GONE
                binding.tvBtn.text = activity?.resources?.getString(Strings.buttonEnableKeyboard) ?: ""
            }
        }
    }

    /**
     * Запускает анимированный переход между шагами онбординга.
     *
     * - Использует две анимации: для скрываемого и для появляющихся элементов
     * - Скрывает кнопку на время анимации
     * - Переключает видимость изображений и текста
     * - Запускает анимации с задержкой 200 мс
     */
    /**
     * Использует анимации для плавного перехода между экранами.
     */
    private fun playStepTransition() {
        val fadeOut: Animation = AnimationUtils.loadAnimation(requireContext(), Anims.fadeOut)
        val fadeIn: Animation = AnimationUtils.loadAnimation(requireContext(), Anims.fadeIn)

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The button is hidden for the whole fade-out, so it can't be tapped
                // mid-transition.
                binding.tvBtn.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.tvBtn.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivOnboarding1.visibility = View.INVISIBLE
                binding.tvStep.setText(Strings.stepTwo)
                val onboardingText =
                    getString(Strings.titleSelectKeyboard) + "\n(" + resources.getString(Strings.onboardingHint) + ")"
                binding.tvTitle.text = onboardingText
                binding.tvBtn.setText(Strings.buttonSelectKeyboard)
                // Resets alpha to 1 so ivOnboarding1 is fully opaque when showFirstStep shows it
                // again.
                binding.ivOnboarding1.alpha = 1f

                // rvLanguages is already VISIBLE at this point, so this call takes the step-two
                // branch.
                updateStatus()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        lifecycleScope.launch {
            // This runs in lifecycleScope, so the delayed start is cancelled if the fragment is
            // destroyed first.
            delay(200)
            binding.ivOnboarding1.startAnimation(fadeOut)
            binding.rvLanguages.startAnimation(fadeIn)
            binding.ivOnboarding2.startAnimation(fadeIn)

            // These are set right after the animations start, which is before fade-out ends, so
            // the end callback sees step two.
            binding.rvLanguages.visibility = View.VISIBLE
            binding.ivOnboarding2.visibility = View.VISIBLE
        }
    }

    /**
     * Создает UI фрагмента и инициализирует binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            Layouts.fragmentOnboarding,
            container,
            false
        )
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Обновляет статус клавиатуры при возврате в фрагмент.
     */
    override fun onResume() {
        super.onResume()
        val wasEnabled = keyboardEnabled
        val newStatus = ImeStatusHelper.isSelected(requireContext())
        keyboardEnabled = newStatus

        // The screen advances only when the value has changed to true. The first resume (previous
        // value null) and an unchanged status just refresh the UI.
        if (wasEnabled != null && wasEnabled != newStatus && keyboardEnabled == true) {
            // Если статус клавиатуры изменился и теперь она включена — перейти на следующий шаг
            playStepTransition()
        } else {
            updateStatus()
        }
    }

    /**
     * Инициализирует UI и настраивает заголовки.
     */
    /**
     * Инициализирует UI, настраивает первый шаг онбординга и обработчики событий.
     * Устанавливает слушатель фокуса окна для отслеживания возвращения из настроек Android.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onboardingText = getString(Strings.titleEnableKeyboard) + "\n(" + resources.getString(Strings.onboardingHint) + ")"
        binding.tvTitle.text = onboardingText
        (activity as? KeyboardActivity)?.setWindowFocusListener {
            // Focus comes back when system settings or the picker closes, so the status is
            // refreshed then.
            refreshIfAttached()
        }
        binding.rvLanguages.adapter = languageAdapter
        // The list opens scrolled to the adapter's selected language.
        binding.rvLanguages.scrollToPosition(languageAdapter.getSelectedPosition())
        binding.ivBack.setOnClickListener {
            showFirstStep(onboardingText, it)
        }
        binding.tvBtn.setOnClickListener {
            onNextClicked(it)
        }
    }
}
