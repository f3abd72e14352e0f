/*
 * Keeps the bed counts a member edits for one home and sends them to the repository. initialize
 * seeds the counts. Each updateBed call replaces one count chosen by a tag string and republishes
 * whether the set can be validated. updateHomeBeds posts Loading and then Success or Error on
 * onBedsUpdated, each as a one-shot Event.
 */
package com.gardevel.android.ui.home.ui.beds

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.data.HomeBeds

import kotlinx.coroutines.launch

import app.home2.HomeRequest

import repository2.HomeRepository
import app.result.Result

class HomeEditBedsViewModel(
  private val homeRepository: HomeRepository,
) : ViewModel() {
  private val _canValidate: MutableLiveData<Event<Boolean>> = MutableLiveData()
  val canValidate: LiveData<Event<Boolean>> = _canValidate

  private val _onBedsUpdated: MutableLiveData<Event<Resource<Unit>>> = MutableLiveData()
  val onBedsUpdated: LiveData<Event<Resource<Unit>>> = _onBedsUpdated

  var beds: HomeBeds? = null

  fun initialize(beds: HomeBeds?) {
    this.beds = beds
  }

  fun updateBed(
    tag: String,
    count: Int,
  ) {
    // Starting from a default HomeBeds means the first edit still yields a value when no counts
    // were given to initialize.
    if (beds == null) {
      beds = HomeBeds()
    }
    // For example, updateBed(tagBabyBed, 2) copies beds with babyBed set to 2 and keeps every
    // other count. A tag matching none of the companion constants changes nothing, but canValidate
    // is still posted.
    when (tag) {
      tagBigDoubleBed -> beds = beds?.copy(bigDoubleBed = count)
      tagSingleUpBed -> beds = beds?.copy(singleBedUp = count)
      tagDoubleUpBed -> beds = beds?.copy(doubleBedUp = count)
      tagSingleBed -> beds = beds?.copy(singleBed = count)
      tagDoubleBed -> beds = beds?.copy(doubleBed = count)
      tagChildrenBed -> beds = beds?.copy(childrenBed = count)
      tagBabyBed -> beds = beds?.copy(babyBed = count)
      tagBabyUpBed -> beds = beds?.copy(babyBedUp = count)
      tagChildrenUpBed -> beds = beds?.copy(childrenBedUp = count)
    }
    // Posted after every edit so the screen can enable or disable its validate action.
    _canValidate.setValue(Event(beds?.canValidate() ?: true))
  }

  fun updateHomeBeds(homeId: Int?) {
    // If homeId or beds is null, no request is made and the else branch posts an Error instead.
    if (homeId != null && beds != null) {
      viewModelScope.launch {
        // The Loading event is posted before the repository call suspends.
        _onBedsUpdated.setValue(Event(Resource.Loading()))
        val homeData = HomeRequest(beds?.toHomeDetails())
        val response = homeRepository.updateHome(homeId, homeData)
        // A response that is neither Success nor Error posts nothing after Loading.
        if (response is Result.Success) {
          _onBedsUpdated.setValue(Event(Resource.Success(Unit)))
        } else if (response is Result.Error) {
          _onBedsUpdated.setValue(
            Event(Resource.Error(errorUi = response.exception.toErrorUi())),
          )
        }
      }
    } else {
      Log.e(
        HomeEditBedsViewModel::class.java.name,
        "HomeId and beds cannot be null",
      )
      _onBedsUpdated.setValue(
        Event(
          Resource.Error(errorUi = ErrorUiMapper.defaultError),
        ),
      )
    }
  }

  companion object {
    const val maxValue: Int = 20

    const val tagSingleUpBed = "singleBedUp"
    const val tagDoubleUpBed = "doubleBedUp"
    const val tagBabyUpBed = "babyBedUp"
    const val tagChildrenUpBed = "childrenBedUp"

    const val tagSingleBed = "singleBed"
    const val tagDoubleBed = "doubleBed"
    const val tagBigDoubleBed = "bigDoubleBed"
    const val tagBabyBed = "babyBed"
    const val tagChildrenBed = "childrenBed"
  }
}
