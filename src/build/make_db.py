#!/usr/bin/env python3
"""Builds src/main/assets/databases/dmv_ny.db, the sample question database of the New York app.

Encrypted columns hold Base64 (76-char lines, like android.util.Base64.DEFAULT) of AES-128/ECB/PKCS7
ciphertext under KEY, which is what SecurityController.decrypt reads. Image columns name drawables
as 'file.png' (topic icons: the bare drawable name). Run: python3 src/build/make_db.py
"""
import base64
import os
import sqlite3

from cryptography.hazmat.primitives import padding
from cryptography.hazmat.primitives.ciphers import Cipher, algorithms, modes

KEY = b"C0GZXSk3dFbGoEr9"
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "main", "assets", "databases", "dmv_ny.db")
KNOWLEDGE, SIGN_Q = "DMV_KNOWLEDGE", "DMV_SIGN_QUESTION"
# Sign question ids start here so they never equal a knowledge id: TraceController.getCorrectRate
# joins traces to knowledge rows on question_id alone.
SIGN_Q_FIRST_ID = 101


def enc(text):
    assert text.isascii(), text
    padder = padding.PKCS7(128).padder()
    data = padder.update(text.encode()) + padder.finalize()
    encryptor = Cipher(algorithms.AES(KEY), modes.ECB()).encryptor()
    return base64.encodebytes(encryptor.update(data) + encryptor.finalize()).decode()


def img(name):
    return '<img src="%s" />' % name


# id: (name, question_num is counted below)
SECTIONS = {1: "Traffic Control", 2: "Intersections and Turns", 3: "Passing and Following",
            4: "Parking", 5: "Alcohol and Other Drugs", 6: "Driving Safely"}

# id: (name, icon drawable, description)
TOPICS = {1: ("Right of Way", "topic_right_of_way", "Who goes first at intersections, for emergency vehicles and school buses"),
          2: ("Speed and Space", "topic_speed", "Speed limits, following distance and road conditions"),
          3: ("Alcohol and Drugs", "topic_alcohol", "Impaired driving, chemical tests and penalties"),
          4: ("Traffic Rules", "topic_traffic_rules", "Signals, markings, lights, phones, seat belts and parking")}

# (question, (a, b, c, d), answer, explanation, section, topic, topic2[, image, explanation_image])
KNOWLEDGE_ROWS = [
    ("Unless a sign shows a different limit, what is the highest speed allowed on most New York State roads outside New York City?",
     ("45 mph", "50 mph", "55 mph", "65 mph"), "c",
     "The general limit in New York State is 55 mph. Some highways are posted at 65 mph, and many roads are posted lower.", 6, 2, 0),
    ("Unless signs show otherwise, what is the speed limit in New York City?",
     ("25 mph", "30 mph", "35 mph", "40 mph"), "a",
     "In New York City the limit is 25 mph wherever no other limit is posted.", 6, 2, 0),
    ("A school bus ahead of you has stopped with its red lights flashing. What must you do?",
     ("Slow to 20 mph and pass with care", "Stop, whether you are behind the bus or coming toward it, and wait until the red lights stop flashing",
      "Stop only if you are behind the bus", "Sound your horn and pass on the left"), "b",
     "New York drivers must stop for a school bus showing flashing red lights from either direction, even on a divided highway. Stay stopped until the lights go off or the bus driver or a police officer waves you on.", 2, 1, 0),
    ("Outside New York City, when may you turn right at a steady red light?",
     ("Never", "Only when a green arrow appears", "After a full stop, yielding to pedestrians and traffic, unless a sign forbids the turn",
      "Without stopping, if no cars are coming"), "c",
     "A right turn on red is allowed after a full stop once the way is clear, unless a NO TURN ON RED sign is posted.", 2, 4, 1),
    ("In New York City, a right turn at a steady red light is:",
     ("allowed after a full stop", "not allowed unless a sign permits it", "allowed only at night", "allowed only for taxis"), "b",
     "In New York City you may not turn right on red unless a sign says the turn is allowed.", 2, 4, 0),
    ("A flashing red traffic light means:",
     ("slow down and go on with caution", "the light is about to turn green", "stop only if other vehicles are present",
      "come to a full stop, then go when it is safe, as at a stop sign"), "d",
     "Treat a flashing red light like a stop sign: stop fully, yield, and go when the way is clear.", 1, 4, 1),
    ("A flashing yellow traffic light means:",
     ("slow down and go on with care", "stop and wait for a green light", "the road is closed ahead", "speed up to clear the intersection"), "a",
     "A flashing yellow light warns you to slow down and watch for traffic and pedestrians. You do not have to stop.", 1, 4, 0),
    ("How far ahead of a turn must you turn on your turn signal?",
     ("At least 50 feet", "At least 100 feet", "At least 200 feet", "Only as you start to turn"), "b",
     "Signal at least 100 feet before you turn or change lanes so others know what you plan to do.", 2, 4, 0),
    ("You want to turn left at an intersection where your light is a steady green with no arrow. You must:",
     ("go first because your light is green", "yield to oncoming vehicles going straight or turning right, and to pedestrians",
      "yield only to pedestrians", "turn from the right lane"), "b",
     "A plain green light lets you turn left only when the way is clear. Oncoming traffic and pedestrians in the crosswalk go first.", 2, 1, 0),
    ("Two vehicles reach an intersection that has no signs or signals at about the same time. Who must yield?",
     ("The driver on the right yields to the driver on the left", "The larger vehicle yields", "The driver on the left yields to the driver on the right",
      "The faster vehicle yields"), "c",
     "At an uncontrolled intersection, yield to any vehicle already in it; if you arrive together, the driver on the left yields to the driver on the right.", 2, 1, 0),
    ("An ambulance with its siren on and lights flashing comes up behind you. You should:",
     ("speed up to stay ahead of it", "stop right where you are in your lane", "keep driving at the same speed",
      "pull over to the right edge of the road and stop until it has passed"), "d",
     "Emergency vehicles using lights and siren have the right of way. Pull to the right edge of the road, stop, and wait until it has gone by. Never stop inside an intersection.", 2, 1, 0),
    ("New York's Move Over Law says that when you approach a police car, tow truck or other vehicle stopped on the shoulder with flashing lights, you must:",
     ("slow down and, if it is safe, move out of the lane next to it", "stop behind it", "sound your horn as you pass", "keep your speed and lane"), "a",
     "Reduce speed and change lanes away from the stopped vehicle when you can do so safely, to protect the people working beside the road.", 6, 1, 2),
    ("A blood alcohol content (BAC) of .08 percent or more is legal evidence of:",
     ("Driving While Ability Impaired (DWAI)", "Driving While Intoxicated (DWI)", "a Zero Tolerance violation only", "no offense if you drive carefully"), "b",
     "In New York a BAC of .08 percent or more is evidence of DWI. A lower BAC can still lead to a DWAI charge.", 5, 3, 0),
    ("Under New York's Zero Tolerance Law, a driver under 21 breaks the law with a BAC of:",
     (".02 to .07 percent", ".08 percent or more only", ".10 percent or more", "any BAC above .05 percent only"), "a",
     "Drivers under 21 who drive with a BAC of .02 to .07 percent face license suspension under the Zero Tolerance Law. At .08 percent or more they can be charged with DWI.", 5, 3, 0),
    ("If you refuse a chemical test after an arrest for an alcohol-related offense, your license will be:",
     ("suspended for 30 days", "unaffected if you are later found not guilty", "revoked, even if you are later found not guilty of the charge",
      "marked with one point"), "c",
     "Refusing the test leads to license revocation for at least one year and a civil penalty. This is separate from the criminal case.", 5, 3, 0),
    ("What is the only thing that lowers the alcohol content of your blood?",
     ("Coffee", "A cold shower", "Fresh air", "Time"), "d",
     "Your body removes alcohol at a steady rate. Coffee, fresh air or a shower may make you feel more awake, but only time sobers you up.", 5, 3, 0),
    ("You may not park within how many feet of a fire hydrant?",
     ("10 feet", "15 feet", "20 feet", "30 feet"), "b",
     "Keep at least 15 feet from a fire hydrant so fire trucks can reach it.", 4, 4, 0),
    ("Unless signs allow it, you may not park within how many feet of a crosswalk at an intersection?",
     ("10 feet", "20 feet", "30 feet", "50 feet"), "b",
     "Parking within 20 feet of a crosswalk at an intersection blocks the view of drivers and pedestrians.", 4, 4, 0),
    ("Lights are flashing at a railroad crossing. You must stop no closer than how many feet from the nearest rail?",
     ("5 feet", "10 feet", "15 feet", "25 feet"), "c",
     "Stop at least 15 feet from the nearest rail and wait until the lights stop and the gates are fully up before crossing.", 1, 4, 1,
     None, "sign_railroad_ahead.png"),
    ("When must your headlights be on in New York?",
     ("Only between midnight and 5 a.m.", "From a half hour after sunset to a half hour before sunrise, when you cannot see 1,000 feet ahead, and when your wipers are on because of bad weather",
      "Only on roads without street lights", "Only in heavy rain"), "b",
     "Headlights help you see and be seen. The law also requires them whenever bad weather makes you use your wipers.", 6, 4, 2),
    ("You must switch from high beams to low beams when an oncoming vehicle is within:",
     ("100 feet", "200 feet", "350 feet", "500 feet"), "d",
     "Dim your high beams within 500 feet of an oncoming vehicle, and within 200 feet of a vehicle you are following.", 6, 4, 2),
    ("A solid yellow line on your side of the center line means:",
     ("you may pass if the way is clear", "you must not cross it to pass", "the lane is for buses only", "the road ends ahead"), "b",
     "A solid line on your side marks a no-passing zone. A broken line on your side means you may pass when it is safe.", 3, 4, 0),
    ("In good conditions, a simple way to keep a safe following distance is to stay at least:",
     ("two seconds behind the vehicle ahead", "one car length behind", "five feet behind", "half a second behind"), "a",
     "Count the seconds after the vehicle ahead passes a fixed point. Leave at least two seconds, and more at night, in bad weather or behind large trucks.", 3, 2, 0),
    ("Your vehicle starts to hydroplane on a wet road. You should:",
     ("brake hard", "speed up", "ease off the gas and keep the steering wheel straight", "turn sharply toward the shoulder"), "c",
     "Hard braking or sharp steering can cause a skid. Let the vehicle slow down until the tires grip the road again.", 6, 2, 0),
    ("Who is responsible for making sure passengers under 16 wear a seat belt or ride in a proper child seat?",
     ("Each passenger", "The passengers' parents, even when they are not in the vehicle", "The vehicle owner only", "The driver"), "d",
     "The driver can be fined for each passenger under 16 who is not properly restrained.", 6, 4, 0),
    ("Using a hand-held mobile phone while driving in New York:",
     ("is allowed while stopped at a red light", "is against the law, as is texting, and adds points to your driving record",
      "is allowed below 25 mph", "is allowed on highways only"), "b",
     "Talking on a hand-held phone or texting while driving is illegal, even when stopped in traffic, and adds 5 points to your record.", 6, 4, 0),
    ("A police officer directing traffic waves you through a red light. You should:",
     ("follow the officer's direction", "wait for the light to turn green", "stop and ask the officer", "turn right instead"), "a",
     "Directions from a traffic officer take the place of signs and signals.", 1, 4, 1),
    ("By driving in New York you agree to take a chemical test for alcohol or drugs if you are arrested for an alcohol-related offense. This is called:",
     ("the Zero Tolerance Law", "the Move Over Law", "implied consent", "the point system"), "c",
     "Implied consent means the right to drive comes with the duty to take a chemical test when lawfully asked.", 5, 3, 0),
    ("This pennant-shaped sign on the left side of the road marks:",
     ("the start of a no-passing zone", "a school zone", "a railroad crossing", "a detour"), "a",
     "The yellow pennant warns that a no-passing zone begins here. Do not start to pass.", 3, 4, 0,
     "sign_no_passing_zone.png", None),
]

# (question, image, (a, b, c, d), answer, explanation)
SIGN_QUESTION_ROWS = [
    ("What does this sign mean?", "sign_stop.png",
     ("Slow down and go on if the way is clear", "Yield to traffic on the right", "A stop is required 500 feet ahead",
      "Come to a full stop, yield the right of way, then go when it is safe"), "d",
     "An eight-sided red sign means stop. Stop at the stop line, before the crosswalk or where you can see cross traffic, and go only when it is safe."),
    ("What does this red and white triangle pointing down mean?", "sign_yield.png",
     ("Yield: slow down and let traffic and pedestrians go first, stopping if needed", "Stop in every case", "Merge without slowing", "Road narrows"), "a",
     "At a yield sign, slow down and give the right of way to traffic and pedestrians. Stop if you must."),
    ("What does this sign mean?", "sign_do_not_enter.png",
     ("One-way street ahead", "Do not enter: you may not drive into the road from here", "Road closed for repairs", "No parking"), "b",
     "This sign is posted where traffic would be going the wrong way, such as an exit ramp or the far end of a one-way street."),
    ("A round yellow sign with a large X and two letters R warns that:", "sign_railroad_ahead.png",
     ("a railroad crossing is ahead", "the road narrows", "right turns are not allowed", "a rest area is ahead"), "a",
     "Slow down, look and listen for trains, and be ready to stop."),
    ("This fluorescent yellow-green five-sided sign means:", "sign_school_crossing.png",
     ("hospital zone", "playground", "school crossing: watch for children crossing the road", "pedestrian mall"), "c",
     "Slow down near schools and be ready to stop for children and crossing guards."),
    ("This sign warns that:", "sign_slippery.png",
     ("the road is slippery when wet", "the road curves sharply", "loose gravel ahead and you must stop", "a steep hill is ahead"), "a",
     "In wet weather slow down, avoid sudden braking and steering, and leave more room ahead."),
    ("What does this sign mean?", "sign_merge.png",
     ("The road ends", "Two lanes are closed", "A divided highway begins",
      "Traffic from another road will join your lane ahead; be ready to adjust your speed"), "d",
     "Drivers on both roads share the job of merging smoothly. Watch for vehicles entering your lane."),
    ("Which sign warns of a school crossing?", None,
     (img("sign_railroad_ahead.png"), img("sign_merge.png"), img("sign_school_crossing.png"), img("sign_slippery.png")), "c",
     "School crossing signs are five-sided and fluorescent yellow-green."),
    ("What does this sign mean?", "sign_curve_right.png",
     ("Right turn only", "The road curves to the right ahead; slow down", "Keep to the right of the divider", "Merge to the right"), "b",
     "Slow down before the curve, not in it, and stay in your lane."),
    ("An orange diamond-shaped sign like this one means:", "sign_road_work.png",
     ("a detour to a different road", "the end of a work zone", "a work zone is ahead; slow down and watch for workers and flaggers",
      "a one-lane bridge"), "c",
     "Orange signs mark work zones. Fines for speeding in a work zone are doubled."),
]

# id: (name, description, icon, exclude_challenge)
CATEGORIES = {1: ("Regulatory Signs", "Signs that state traffic laws you must obey", "cat_regulatory.png", 0),
              2: ("Warning Signs", "Signs that warn of conditions or hazards ahead", "cat_warning.png", 0),
              3: ("Guide and Service Signs", "Signs that show routes, places and services", "cat_guide.png", 0),
              4: ("Work Zone Signs", "Orange signs used around road work", "cat_work_zone.png", 1)}

# (name, image, explanation, category, exclude_challenge, field_image, field_image_notes)
SIGN_ROWS = [
    ("Stop", "sign_stop.png", "Red and eight-sided. Come to a full stop, yield to traffic and pedestrians, then go when it is safe.", 1, 0,
     "field_stop.png", "A stop sign at a four-way stop: the first driver to stop fully goes first."),
    ("Yield", "sign_yield.png", "Red and white triangle pointing down. Slow down and let traffic and pedestrians go first; stop if needed.", 1, 0, None, ""),
    ("Do Not Enter", "sign_do_not_enter.png", "You may not drive into the road the sign faces, usually a ramp or one-way street going against you.", 1, 0, None, ""),
    ("Speed Limit", "sign_speed_limit.png", "The highest speed allowed in good conditions. Drive slower when traffic, weather or the road call for it.", 1, 0, None, ""),
    ("One Way", "sign_one_way.png", "Traffic on this street moves only in the direction of the arrow.", 1, 0, None, ""),
    ("Curve Right", "sign_curve_right.png", "The road bends to the right ahead. Slow down before you reach the curve.", 2, 0, None, ""),
    ("Merging Traffic", "sign_merge.png", "Another road joins yours ahead. Watch for vehicles entering your lane.", 2, 0, None, ""),
    ("Slippery When Wet", "sign_slippery.png", "The surface gets slick in wet weather. Slow down and avoid sudden moves.", 2, 0, None, ""),
    ("School Crossing", "sign_school_crossing.png", "Children cross here. Slow down and be ready to stop.", 2, 0,
     "field_school_crossing.png", "The sign is often paired with a crossing guard during school hours."),
    ("Railroad Crossing Ahead", "sign_railroad_ahead.png", "A railroad crossing is ahead. Look and listen for trains and be ready to stop.", 2, 0, None, ""),
    ("No Passing Zone", "sign_no_passing_zone.png", "Pennant-shaped sign on the left side of the road marking where a no-passing zone begins.", 2, 0, None, ""),
    ("Hospital", "sign_hospital.png", "A hospital is nearby. Blue signs point to services.", 3, 0, None, ""),
    ("Interstate Route", "sign_interstate.png", "Marks an interstate highway and its number.", 3, 1, None, ""),
    ("Road Work Ahead", "sign_road_work.png", "A work zone is ahead. Slow down, follow flaggers and watch for workers.", 4, 0,
     "field_road_work.png", "Road crews may be working close to moving traffic; fines are doubled in work zones."),
    ("Flagger Ahead", "sign_flagger.png", "A person with a flag or paddle is directing traffic ahead. Follow the flagger's signals.", 4, 0, None, ""),
]

# (question, answer, section, image, answer_image)
ANSWER_ROWS = [
    ("What should you do at a steady yellow traffic light?",
     "The light is about to turn red. Stop if you can do so safely. If you are already in the intersection or too close to stop safely, go through with care.", 1, None, None),
    ("What does a green arrow mean?",
     "You may go in the direction of the arrow. You must still yield to vehicles and pedestrians already in the intersection.", 1, None, None),
    ("What does this sign tell you to do?",
     "It is a stop sign. Stop completely at the stop line, or before the crosswalk if there is no line, yield to traffic and pedestrians, and go only when it is safe.",
     1, "sign_stop.png", "field_stop.png"),
    ("How do you turn left from a two-way road onto another two-way road?",
     "Signal, keep as close as you can to the center line, yield to oncoming traffic and pedestrians, and finish the turn in the lane just right of the center line of the new road.", 2, None, None),
    ("When may you pass another vehicle on the right?",
     "Only when the vehicle ahead is turning left and there is room, or on a road with two or more lanes going your way. Never pass on the shoulder or off the pavement.", 3, None, None),
    ("How do you parallel park?",
     "1. Signal and stop beside the car in front of the space, about two feet away, rear bumpers even.\\n2. Back slowly, turning the wheel sharply right until you are at about a 45 degree angle.\\n3. Straighten the wheel and keep backing until your front bumper passes the other car.\\n4. Turn the wheel sharply left and back slowly toward the car behind.\\n5. Straighten the wheels and pull forward to center in the space.",
     4, None, None),
    ("What is the difference between DWI and DWAI?",
     "DWI, Driving While Intoxicated, is shown by a BAC of .08 percent or more or other signs of intoxication. DWAI, Driving While Ability Impaired, means alcohol has impaired your driving; a BAC between .05 and .07 percent can be used as evidence of it. Both bring fines and license penalties.", 5, None, None),
    ("What should you do if your vehicle breaks down on a highway?",
     "Get as far off the road as you can, turn on your hazard lights, raise the hood or tie a light cloth to the door handle, and wait in a safe place away from traffic.", 6, None, None),
    ("What must you do after a crash in which someone is hurt?",
     "Stop, help the injured if you can, call the police, and exchange license, registration and insurance details. Report the crash to the DMV within 10 days.", 6, None, None),
]

SCHEMA = """
CREATE TABLE android_metadata (locale TEXT);
CREATE TABLE %(k)s (id INTEGER PRIMARY KEY, question TEXT NOT NULL, image TEXT, option_a TEXT NOT NULL, option_b TEXT NOT NULL,
  option_c TEXT NOT NULL, option_d TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL, explanation_image TEXT,
  section INTEGER NOT NULL DEFAULT 0, topic INTEGER NOT NULL DEFAULT 0, topic2 INTEGER NOT NULL DEFAULT 0);
CREATE TABLE %(s)s (id INTEGER PRIMARY KEY, question TEXT NOT NULL, image TEXT, option_a TEXT NOT NULL, option_b TEXT NOT NULL,
  option_c TEXT NOT NULL, option_d TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL, explanation_image TEXT,
  section INTEGER NOT NULL DEFAULT 0, topic INTEGER NOT NULL DEFAULT 0, topic2 INTEGER NOT NULL DEFAULT 0);
CREATE TABLE DMV_ANSWER_QUESTION (id INTEGER PRIMARY KEY, question TEXT NOT NULL, image TEXT, answer TEXT NOT NULL, answer_image TEXT,
  section INTEGER NOT NULL DEFAULT 0, topic INTEGER NOT NULL DEFAULT 0, topic2 INTEGER NOT NULL DEFAULT 0);
CREATE TABLE DMV_MANUAL_SECTION (id INTEGER PRIMARY KEY, name TEXT NOT NULL, question_num INTEGER NOT NULL DEFAULT 0);
CREATE TABLE DMV_TOPIC (id INTEGER PRIMARY KEY, name TEXT NOT NULL, icon TEXT NOT NULL, description TEXT NOT NULL,
  question_num INTEGER NOT NULL DEFAULT 0);
CREATE TABLE DMV_TRAFFIC_SIGN (id INTEGER PRIMARY KEY, name TEXT NOT NULL, image TEXT NOT NULL, explanation TEXT NOT NULL,
  category INTEGER NOT NULL, exclude_challenge INTEGER NOT NULL DEFAULT 0, field_image TEXT, field_image_notes TEXT NOT NULL);
CREATE TABLE DMV_SIGN_CATEGORY (id INTEGER PRIMARY KEY, name TEXT NOT NULL, description TEXT NOT NULL, sign_num INTEGER NOT NULL DEFAULT 0,
  icon TEXT, exclude_challenge INTEGER NOT NULL DEFAULT 0);
CREATE TABLE DMV_TRACE (id INTEGER PRIMARY KEY, question_id INTEGER NOT NULL, source_table TEXT NOT NULL,
  wrong_times INTEGER NOT NULL DEFAULT 0, correct_times INTEGER NOT NULL DEFAULT 0, first_practice_at TEXT NOT NULL DEFAULT '',
  last_practice_at TEXT NOT NULL DEFAULT '', last_wrong_at TEXT NOT NULL DEFAULT '', UNIQUE (source_table, question_id));
CREATE TABLE DMV_TEST_SCORE (id INTEGER PRIMARY KEY, score INTEGER NOT NULL, type INTEGER NOT NULL, test_time TEXT);
""" % {"k": KNOWLEDGE, "s": SIGN_Q}


def main():
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.executescript(SCHEMA)
    db.execute("INSERT INTO android_metadata VALUES ('en_US')")
    mc = "INSERT INTO %s (id, question, image, option_a, option_b, option_c, option_d, answer, explanation, explanation_image, section, topic, topic2) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    for i, row in enumerate(KNOWLEDGE_ROWS, 1):
        q, opts, ans, expl, sec, top, top2 = row[:7]
        image, expl_image = (row[7:] + (None, None))[:2]
        db.execute(mc % KNOWLEDGE, (i, enc(q), image, *map(enc, opts), ans, enc(expl), expl_image, sec, top, top2))
    for i, (q, image, opts, ans, expl) in enumerate(SIGN_QUESTION_ROWS, SIGN_Q_FIRST_ID):
        db.execute(mc % SIGN_Q, (i, enc(q), image, *map(enc, opts), ans, enc(expl), None, 0, 0, 0))
    for i, (q, a, sec, image, a_image) in enumerate(ANSWER_ROWS, 1):
        db.execute("INSERT INTO DMV_ANSWER_QUESTION VALUES (?,?,?,?,?,?,?,?)", (i, enc(q), image, enc(a), a_image, sec, 0, 0))
    for i, name in SECTIONS.items():
        n = sum(1 for r in KNOWLEDGE_ROWS if r[4] == i)
        db.execute("INSERT INTO DMV_MANUAL_SECTION VALUES (?,?,?)", (i, name, n))
    for i, (name, icon, desc) in TOPICS.items():
        n = sum(1 for r in KNOWLEDGE_ROWS if i in (r[5], r[6]))
        db.execute("INSERT INTO DMV_TOPIC VALUES (?,?,?,?,?)", (i, name, icon, desc, n))
    for i, (name, desc, icon, excl) in CATEGORIES.items():
        n = sum(1 for r in SIGN_ROWS if r[3] == i)
        db.execute("INSERT INTO DMV_SIGN_CATEGORY VALUES (?,?,?,?,?,?)", (i, name, desc, n, icon, excl))
    for i, (name, image, expl, cat, excl, field, notes) in enumerate(SIGN_ROWS, 1):
        db.execute("INSERT INTO DMV_TRAFFIC_SIGN VALUES (?,?,?,?,?,?,?,?)", (i, name, image, enc(expl), cat, excl, field, enc(notes)))
    for table in (KNOWLEDGE, SIGN_Q):
        db.execute("INSERT INTO DMV_TRACE (question_id, source_table) SELECT id, ? FROM %s ORDER BY id" % table, (table,))
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main()
