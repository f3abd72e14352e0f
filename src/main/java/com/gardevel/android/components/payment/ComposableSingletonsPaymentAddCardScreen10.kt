package com.gardevel.android.components.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

/** Composable lambda of PaymentAddCardScreen kept as a singleton. */
internal object ComposableSingletonsPaymentAddCardScreen10 {
        /** Error row: icon next to the payment error title and subtitle. */
        internal var lambda_9: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.i(),
                    content = {
                        ImageWithPainterResource(
                            resId = R.drawable.ic_error_app
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.k(),
                            content = {
                                Text(
                                    text = stringResource(R.string.payment_error_title),
                                    color = MaterialTheme.colorScheme.Z(),
                                    style = MaterialTheme.typography.k().copy(fontWeight = FontWeight.g())
                                )
                                Text(
                                    text = stringResource(R.string.payment_error_subtitle),
                                    color = MaterialTheme.colorScheme.Z(),
                                    style = MaterialTheme.typography.k()
                                )
                            }
                        )
                    }
                )
        }
}
