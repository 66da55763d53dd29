// Stand-in: `L.a4_2`, material3's Typography with the shrunk field names: j bodyLarge, k bodyMedium.
package L

import androidx.compose.material3.Typography

class a4_2(typography: Typography)
{
    @JvmField val j = typography.bodyLarge
    @JvmField val k = typography.bodyMedium
}
