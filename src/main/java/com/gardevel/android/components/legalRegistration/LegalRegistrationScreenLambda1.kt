package com.gardevel.android.components.legalRegistration

import B.d_2
import H.b_2
import V.k_2
import Z.R1_2
import Z.y0_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import o0.c_2
import u0.x0_2

// Icon and message shown while the entered value is incorrect.
@Composable
internal fun LegalRegistrationScreenLambda1(scope: d_2) {
    // The 4 dp top padding and the 4 dp gap between icon and text are set here. Icon and message
    // take the same colour so they read as one error. animateContentSize animates any change in
    // this row's size rather than letting it jump.
    Row(modifier = Modifier.padding(top = 4.dp).animateContentSize(),
        horizontalArrangement = b_2.a.o(4.dp),
        verticalAlignment = c_2.a.i(),
        content = {
            val resource = T.b_2.a.a()
            val icon = k_2.a(resource)
            ImageWithVector(
                Modifier.t(16.dp),
                icon,
                colorFilter = x0_2.b.b(y0_2.a.a().s())
            )
            R1_2.b(
                M0.i_2.b(R.string.legal_registration_input_incorrect),
                color = y0_2.a.a().s(),
                style = y0_2.a.c().l()
            )
        })
}
