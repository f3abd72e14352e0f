package com.gardevel.android.components.legalRegistration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import V.k_2
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size as t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter

// Icon and message shown while the entered value is incorrect.
@Composable
internal fun LegalRegistrationScreenLambda1(scope: AnimatedVisibilityScope) {
    // The 4 dp top padding and the 4 dp gap between icon and text are set here. Icon and message
    // take the same colour so they read as one error. animateContentSize animates any change in
    // this row's size rather than letting it jump.
    Row(modifier = Modifier.padding(top = 4.dp).animateContentSize(),
        horizontalArrangement = Arrangement.a.o(4.dp),
        verticalAlignment = Alignment.a.i(),
        content = {
            val resource = T.b_2.a.a()
            val icon = k_2.a(resource)
            ImageWithVector(
                Modifier.t(16.dp),
                icon,
                colorFilter = ColorFilter.b.b(MaterialTheme.a.a().s())
            )
            R1_2.b(
                M0.i_2.b(R.string.legal_registration_input_incorrect),
                color = MaterialTheme.a.a().s(),
                style = MaterialTheme.a.c().l()
            )
        })
}
