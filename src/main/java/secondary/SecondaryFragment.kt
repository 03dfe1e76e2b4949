package secondary

import androidx.fragment.app.Fragment

/** A screen the router registers at start; it has no view of its own. */
class SecondaryFragment : Fragment()
