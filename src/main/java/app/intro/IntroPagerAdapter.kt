/*
 * Supplies the four intro pages to ViewPager2. The fragments map ties each position to a factory
 * object, and each factory builds a new fragment whenever FragmentStateAdapter asks for that page.
 */
package app.intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments = mapOf(
        0 to FirstTabFactory,
        1 to SecondTabFactory,
        2 to ThirdTabFactory,
        3 to FourthTabFactory
    )


    /**
     * Deriving the count from the map keeps it in step with the positions createFragment can
     * serve.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry in the map throws here because of the non-null assertion.
        return fragments[position]!!.invoke()
    }

    companion object {
        object FirstTabFactory : () -> Fragment {
            override fun invoke() = Intro1Fragment()
        }

        object SecondTabFactory : () -> Fragment {
            override fun invoke() = Intro2Fragment()
        }

        object ThirdTabFactory : () -> Fragment {
            override fun invoke() = Intro3Fragment()
        }

        object FourthTabFactory : () -> Fragment {
            override fun invoke() = Intro4Fragment()
        }
    }

}
