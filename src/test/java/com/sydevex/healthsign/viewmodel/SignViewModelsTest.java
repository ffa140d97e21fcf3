/*
 * Checks two view models against ServerStandIn: querying and creating ECG reminders, turning a
 * week string into text, and querying the sport trend. Each view model reports the outcome as a
 * command string in mOperationCommand and puts the reply in mResultModel. The tests therefore wait
 * on the command first and read the reply afterwards.
 */
package com.sydevex.healthsign.viewmodel;

import static org.junit.Assert.assertEquals;

import com.sydevex.healthsign.SignTesting;
import com.sydevex.healthsign.model.EcgUserTaskModel;
import com.sydevex.healthsign.model.SportTrendModel;
import com.sydevex.testing.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignViewModelsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() {
        SignTesting.loggedIn();
    }

    @Test
    public void ecgRemindersAreListedAfterOneIsCreated() {
        EcgNotifyViewModel viewModel = new EcgNotifyViewModel();
        viewModel.query();
        // With no reminder stored yet, the query fails and the reply carries retCode 17.
        ServerStandIn.await(() -> "onOperationFail".equals(viewModel.mOperationCommand.get()));
        assertEquals(17, viewModel.mResultModel.getValue().getRetCode());

        EcgUserTaskModel.EcgUserTask task = new EcgUserTaskModel.EcgUserTask();
        task.time = "08:00";
        task.week = "1|3";
        viewModel.create(task);
        // After create succeeds, the reply's first reminder keeps the week exactly as sent.
        ServerStandIn.await(() -> "onOperationSucc".equals(viewModel.mOperationCommand.get()));
        EcgUserTaskModel.EcgUserTaskRspModel reply = (EcgUserTaskModel.EcgUserTaskRspModel) viewModel.mResultModel.getValue();
        assertEquals("1|3", reply.data.get(0).week);
        // "1|3" becomes two weekday names joined by a comma.
        assertEquals("周一,周三", viewModel.getWeek(reply.data.get(0).week));
    }

    @Test
    public void weekDaysReadAsText() {
        EcgNotifyViewModel viewModel = new EcgNotifyViewModel();
        // All seven days give the every-day text; an empty string and an out-of-range "9" both
        // give the no-repeat text.
        assertEquals("每天", viewModel.getWeek("1|2|3|4|5|6|7"));
        assertEquals("不重复", viewModel.getWeek(""));
        assertEquals("不重复", viewModel.getWeek("9"));
    }

    @Test
    public void theSportTrendComesByDay() {
        SportTrendViewModel viewModel = new SportTrendViewModel();
        viewModel.query();
        ServerStandIn.await(() -> "onOperationSucc".equals(viewModel.mOperationCommand.get()));
        SportTrendModel.SportTrendRspModel reply = (SportTrendModel.SportTrendRspModel) viewModel.mResultModel.getValue();
        // The trend's second day is expected to hold 10350 steps.
        assertEquals(10350, reply.data.get(1).steps);
    }
}
