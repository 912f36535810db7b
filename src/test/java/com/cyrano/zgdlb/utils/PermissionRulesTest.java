/*
 * Checks which read and download permissions NewPermissionUtils grants to a visitor, to a member
 * whose issue status is "0" or null, and to a member whose status is "1". Each test logs in with a
 * fresh MemberInfo where it needs to, and the @After logout returns PersonUtil to the visitor
 * state that the next test starts from.
 */
package com.cyrano.zgdlb.utils;

import static com.cyrano.zgdlb.utils.NewPermissionUtils.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrano.zgdlb.bean.person.info.MemberInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Licence and purchase rules of PersonUtil and NewPermissionUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    @After
    public void logout() {
        PersonUtil.logout();
    }

    @Test
    public void visitorGetsOnlyTheFreeFirstMagazineArticleAndChapter() {
        // This test depends on the @After logout of the previous test, because it starts from no
        // login at all.
        assertFalse(PersonUtil.hasLogin());
        assertFalse(PersonUtil.hasNewspaperPermission());
        assertPaidRefused();
        // Index 0 is the only one a visitor may read, for magazine and listen resources alike;
        // assertPaidRefused checks that the other indexes are refused.
        assertTrue(hasMagazineResourceReadPermission(0));
        assertTrue(hasListenResourceReadPermission(0));
    }

    @Test
    public void memberWithoutRightsIsRefused() {
        login("0");
        assertTrue(PersonUtil.hasLogin());
        assertFalse(PersonUtil.hasNewspaperPermission());
        assertFalse(PersonUtil.checkProbationPeriodOrNot());
        assertPaidRefused();

        // A null issue status must give the same refusals as "0".
        login(null);
        assertFalse(PersonUtil.hasNewspaperPermission());
        assertPaidRefused();
    }

    @Test
    public void activatedMemberReadsAndDownloadsUntilLogout() {
        // Test-only: stands for a member the server reports activated.
        login("1");
        // The indexes -1, 0, 1 and 7 cover a negative index, the first, the second and a later
        // one.
        for (int p : new int[]{-1, 0, 1, 7}) {
            assertTrue(hasCurrentSelfResourceReadPermission(p));
            assertTrue(hasHistorySelfResourceReadPermission(p));
            assertTrue(hasMagazineResourceReadPermission(p));
            assertTrue(hasMagazineResourceDownloadPermission(p));
            assertTrue(hasListenResourceReadPermission(p));
            assertTrue(hasListenResourceDownloadPermission(p));
        }
        // Download of the current resource is checked only at index 0.
        assertTrue(hasCurrentSelfResourceDownloadPermission(0));

        // Logging out inside the same test must take the rights away again.
        PersonUtil.logout();
        assertPaidRefused();
    }

    private static void login(String issueStatus) {
        MemberInfo info = new MemberInfo();
        info.setIssueStatus(issueStatus);
        PersonUtil.login("u1", info);
    }

    /** Everything but the first magazine article and the first chapter is refused. */
    private static void assertPaidRefused() {
        for (int p : new int[]{-1, 0, 1, 7}) {
            assertFalse(hasCurrentSelfResourceReadPermission(p));
            assertFalse(hasHistorySelfResourceReadPermission(p));
            assertFalse(hasMagazineResourceDownloadPermission(p));
            assertFalse(hasListenResourceDownloadPermission(p));
        }
        assertFalse(hasCurrentSelfResourceDownloadPermission(0));
        // Index 0 is left out here because it stays readable without rights.
        for (int p : new int[]{-1, 1, 7}) {
            assertFalse(hasMagazineResourceReadPermission(p));
            assertFalse(hasListenResourceReadPermission(p));
        }
    }
}
