package viewmodel

/**
 * The game hub's view model. The hub only navigates, so it holds no state; having no constructor
 * arguments, the default view-model factory creates it.
 */
class GameLearningViewModel : BaseViewModel()
