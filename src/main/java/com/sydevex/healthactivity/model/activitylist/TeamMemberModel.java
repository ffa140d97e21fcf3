package com.sydevex.healthactivity.model.activitylist;

/**
 * The members of an activity team.
 */
public class TeamMemberModel {

    public static class TeamMemberRspModel {

        public static class UserList {
            /**
             * The member's 1-based rank in the list, as text.
             */
            public String position;
        }
    }
}
